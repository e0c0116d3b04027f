// Stand-in for MobTech's privacy switches (closed outside code), under the obfuscated names the app
// calls: nothing is forbidden and the device-id service may be asked.
package com.mob.commons;

public class u1742 {
    /**
     * 是否禁止联网取 id
     */
    public static boolean ಛ() {
        return false;
    }

    /**
     * 是否可以联网取 id
     */
    public static boolean ㄊ() {
        return true;
    }

    /**
     * 是否禁止取设备 id
     */
    public static boolean ㅈ() {
        return false;
    }
}
