// Stand-in for MobTech's device information (closed outside code), under the obfuscated name the app
// calls: the device's ANDROID_ID.
package com.mob.commons.b;

import android.content.Context;
import android.provider.Settings;

public class d {
    public static String ᝂ(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
