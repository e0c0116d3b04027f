package com.obraren.sceneadsdk.adcore.core;

/**
 * 广告的加载、展示和关闭回调
 */
public interface IAdListener {

    void onAdLoaded();

    /**
     * msg is a readable reason, for example that no source filled the position.
     */
    void onAdFailed(String msg);

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();

    void onAdShowFailed();

    void onRewardFinish();

    void onVideoFinish();

    void onSkippedVideo();

    void onStimulateSuccess();
}
