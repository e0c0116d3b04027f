package com.obraren.sceneadsdk.base.common;

import android.os.Environment;

import java.io.File;

/**
 * 目录常量
 */
public interface IConstants {

    interface FilePath {
        /**
         * 公共存储里的下载目录名
         */
        String DOWNLOAD_DIR = Environment.DIRECTORY_DOWNLOADS;
    }

    interface Path {
        /**
         * 下载目录
         */
        String DOWNLOAD_DIR = Environment.getExternalStoragePublicDirectory(FilePath.DOWNLOAD_DIR).getPath();
        /**
         * 下载的资源文件目录
         */
        String CACHE_DIR = DOWNLOAD_DIR + File.separator + "sceneadsdk";
    }
}
