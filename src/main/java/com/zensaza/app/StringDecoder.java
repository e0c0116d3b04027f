package com.zensaza.app;

/**
 * 字符串解码入口：返回原文
 */
public class StringDecoder {
    public static String decode(String text) {
        // Returns its input unchanged; null in gives null out.
        return text;
    }
}
