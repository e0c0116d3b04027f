package com.obraren.sceneadsdk.base.utils;

import java.util.UUID;

/**
 * 生成唯一 id
 */
public final class IdUtils {

    public static String newId() {
        // 32 lowercase hex digits: a random UUID with its four dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
