package config;

import android.os.Environment;

import java.io.File;

/**
 * 外部存储上的文件目录
 */
public class PathConfig {
    /**
     * Evaluated once, when the class loads. The trailing separator lets a file name be appended
     * directly.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath() + File.separator;
}
