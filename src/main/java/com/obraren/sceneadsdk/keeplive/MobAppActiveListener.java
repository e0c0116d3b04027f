package com.obraren.sceneadsdk.keeplive;

/**
 * MobTech 拉活是否让应用活跃起来
 */
public class MobAppActiveListener {

    /**
     * volatile lets any thread read the latest value without locking.
     */
    private static volatile boolean activeByMob;

    public static boolean isActiveByMob() {
        return activeByMob;
    }
}
