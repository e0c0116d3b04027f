// Stand-in for MobTech MobTools' obfuscated class com.mob.tools.utils.u2c85 (closed SDK, name kept as
// the callers write it): only the member the project calls, bytes to hex text.
package com.mob.tools.utils;

/**
 * 字节转十六进制文本
 */
public class u2c85 {

    public static String Ԟ(byte[] data, int offset, int length) {
        StringBuilder hex = new StringBuilder(length * 2);
        for (int i = offset; i < offset + length; i++) {
            hex.append(String.format("%02x", data[i] & 0xff));
        }
        return hex.toString();
    }
}
