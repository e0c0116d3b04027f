package com.obraren.sceneadsdk.adcore.core;

/**
 * 广告框架的核心：启动参数取自 {@link SceneAdSdk}
 */
public final class SceneAdCore {

    private static final SceneAdCore INSTANCE = new SceneAdCore();

    public static SceneAdCore getInstance() {
        return INSTANCE;
    }

    /**
     * 启动参数，启动前为空参数
     */
    public SceneAdParams getParams() {
        SceneAdParams params = SceneAdSdk.getParams();
        // Before init, every call builds a new empty params object. It is never stored.
        return params != null ? params : SceneAdParams.builder().build();
    }
}
