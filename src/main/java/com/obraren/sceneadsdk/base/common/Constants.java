package com.obraren.sceneadsdk.base.common;

import com.obraren.sceneadsdk.base.BaseApplicationProxy;

import java.io.File;

import unnamed.ImageCacheConfig;

/**
 * SDK 常量
 */
public interface Constants {

    interface Path {
        /**
         * 图片缓存目录：应用缓存目录下的 {@link ImageCacheConfig#CACHE_DIR_NAME}
         */
        String IMAGE_CACHE_DIR = new File(BaseApplicationProxy.getContext().getCacheDir(), ImageCacheConfig.CACHE_DIR_NAME).getPath();
    }
}
