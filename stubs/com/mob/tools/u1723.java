// Stand-in for MobTech's logger (closed outside code), under the obfuscated names the app calls.
package com.mob.tools;

import android.util.Log;

public class u1723 {
    private static final u1723 INSTANCE = new u1723();

    public static u1723 ᣕ() {
        return INSTANCE;
    }

    public void ᜣ(Throwable t) {
        Log.w("MobTools", t);
    }
}
