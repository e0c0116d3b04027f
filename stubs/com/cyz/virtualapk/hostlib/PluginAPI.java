// Stand-in for the plugin host SDK's PluginAPI (a closed, VirtualAPK-style plugin host). No plugin is loaded on
// this host: it reports host version 1, keeps the base context, and initPlugins loads nothing.
package com.cyz.virtualapk.hostlib;

import android.content.Context;

public class PluginAPI {

    private static Context baseContext;

    public static int getHostVersion() {
        return 1;
    }

    public static void attachBaseContext(Context base) {
        baseContext = base;
    }

    public static void initPlugins(Context context) {
    }
}
