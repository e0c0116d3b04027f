// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its device id helper (an obfuscated name kept
// as the code names it): the Android id.
package com.cmcm.cmgame.utils;

import android.content.Context;
import android.provider.Settings;

public class u1efc {

    public static String ᜣ(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
