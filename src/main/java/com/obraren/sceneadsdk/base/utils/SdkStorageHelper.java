package com.obraren.sceneadsdk.base.utils;

import com.tencent.mmkv.MMKV;

/**
 * 广告框架的键值存储
 */
public final class SdkStorageHelper {

    private SdkStorageHelper() {
    }

    public static MMKV getMmkv(String id) {
        // Multi-process mode, so every process of the app sees the same store.
        return MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE);
    }
}
