package com.obraren.sceneadsdk.base.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * 读文件
 */
public class FileReadUtils {

    /**
     * 文件的全部文本（UTF-8），读不到时为空串
     */
    public static String readText(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file and an empty file both give an empty string.
            return "";
        }
    }
}
