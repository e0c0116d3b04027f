// Stand-in for MobTech's start check (closed outside code), under the obfuscated name the app calls; there is nothing to start.
package com.mob.commons;

public class u2c85 {
    public static void ч() {
    }
}
