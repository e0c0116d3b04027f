package com.obraren.sceneadsdk.base.utils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 文件工具
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * 文件名按 UTF-8 做 URL 编码，编码不了时为 null
     */
    public static String encodeFileName(String fileName) {
        try {
            // Spaces become "+", not "%20", because URLEncoder does form encoding.
            return URLEncoder.encode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * 建好目录（连同上级目录）
     */
    public static void prepareDirectory(String path) {
        File dir = new File(path);
        // An existing path is left as is, even when it is a plain file.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
