// Stand-in for MobTech's MobSDK facade (closed SDK, obfuscated name kept as the code names it):
// ᛜ submits the user's privacy grant, which the SDK keeps.
package com.mob;

public class u18d5 {
    private static volatile boolean granted;

    public static void ᛜ(boolean grant, Object callback) {
        granted = grant;
    }

    public static boolean isGranted() {
        return granted;
    }
}
