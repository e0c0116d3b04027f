// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its config (an obfuscated name kept as the code
// names it). No config is handed to the SDK here, so the app id is the host app's package name.
package com.cmcm.cmgame;

import android.content.Context;

import com.cmcm.cmgame.utils.u2cd4;

public class u18d5 {

    private static final u18d5 CONFIG = new u18d5();

    public static u18d5 ᑊ() {
        return CONFIG;
    }

    /** The app id. */
    public String ᜣ() {
        Context context = u2cd4.ⲅ();
        return context == null ? "" : context.getPackageName();
    }
}
