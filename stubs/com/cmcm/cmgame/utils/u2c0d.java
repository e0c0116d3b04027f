// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its version helper (an obfuscated name kept as
// the code names it): the host app's version code.
package com.cmcm.cmgame.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class u2c0d {

    public static int ᣕ(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
