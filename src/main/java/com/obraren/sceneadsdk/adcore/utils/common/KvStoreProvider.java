package com.obraren.sceneadsdk.adcore.utils.common;

import com.obraren.sceneadsdk.base.utils.SdkStorageHelper;
import com.tencent.mmkv.MMKV;

/**
 * 广告配置的键值存储
 */
public final class KvStoreProvider {

    /**
     * Static-only holder. getStore passes the id straight to SdkStorageHelper.
     */
    private KvStoreProvider() {
    }

    public static MMKV getStore(String id) {
        return SdkStorageHelper.getMmkv(id);
    }
}
