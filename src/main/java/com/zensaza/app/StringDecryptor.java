package com.zensaza.app;

/**
 * 字符串解密入口：返回原文
 */
public class StringDecryptor {
    public static String decrypt(String text) {
        // Returns its input unchanged; null in gives null out.
        return text;
    }
}
