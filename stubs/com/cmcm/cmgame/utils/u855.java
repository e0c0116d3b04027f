// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its date helper (an obfuscated name kept as the
// code names it).
package com.cmcm.cmgame.utils;

import java.util.Calendar;

public class u855 {

    /** Whether the time (ms) is today. */
    public static boolean ᑊ(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
