package com.obraren.sceneadsdk.adcore.core;

import android.view.ViewGroup;

/**
 * 加载广告的参数：信息流、横幅等广告放入的容器，和视频广告的样式
 */
public class AdWorkerParams {

    /**
     * The fields other than bannerContainer have no setter here, so they keep their defaults: null
     * colors, a 0 text color and false.
     */
    private ViewGroup bannerContainer;
    private int[] drawVideoBtnColors;
    private int drawVideoBtnTextColor;
    private String videoTips = "";
    private boolean shouldShowTTSplashAnim;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    /**
     * Draw 视频广告按钮的背景色，null 为默认
     */
    public int[] getDrawVideoBtnColors() {
        return drawVideoBtnColors;
    }

    /**
     * Draw 视频广告按钮的文字颜色，0 为默认
     */
    public int getDrawVideoBtnTextColor() {
        return drawVideoBtnTextColor;
    }

    /**
     * 视频广告播放时的提示
     */
    public String getVideoTips() {
        return videoTips;
    }

    public boolean isShouldShowTTSplashAnim() {
        return shouldShowTTSplashAnim;
    }
}
