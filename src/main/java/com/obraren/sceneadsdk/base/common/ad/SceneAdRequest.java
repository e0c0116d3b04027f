package com.obraren.sceneadsdk.base.common.ad;

/**
 * 一次广告请求：要加载的广告位
 */
public class SceneAdRequest {

    /**
     * Set once and never checked, so it may be null.
     */
    private final String positionId;

    public SceneAdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
