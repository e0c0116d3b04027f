package com.obraren.sceneadsdk.adcore.ad.data.result;

import android.view.View;
import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.core.IAdListener;

import java.util.List;

/**
 * 平台的原生广告：标题、描述、图片等素材，和把点击交给平台的注册
 *
 * @param <T> 平台的广告对象
 */
public abstract class NativeAd<T> {

    protected T mNativeAdObj;
    protected List<String> mImageUrlList;
    /**
     * May be null; clicks are then dropped.
     */
    private final IAdListener adListener;

    public NativeAd(T nativeAdObj, IAdListener adListener) {
        this.mNativeAdObj = nativeAdObj;
        this.adListener = adListener;
    }

    /**
     * 把展示出的广告视图交给平台，平台据此统计展示和点击
     */
    public void registerView(ViewGroup adContainer, List<View> clickViews) {
        // Subclasses pass the views to their platform in doRegister().
        doRegister(adContainer, clickViews);
    }

    /**
     * 平台报告了一次点击
     */
    public void notifyAdClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /**
     * Called from registerView(). The platform's click callback must end in notifyAdClick().
     */
    public abstract void doRegister(ViewGroup adContainer, List<View> clickViews);

    /**
     * 广告标识的图片资源 id，0 为没有
     */
    public abstract int getAdTag();

    /**
     * 平台自己渲染的视图（如视频），没有时为 null
     */
    public abstract View getAdvancedView();

    public abstract String getBtnText();

    public abstract String getDescription();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrlList();

    public abstract String getSource();

    public abstract String getSourceType();

    public abstract String getTitle();

    public abstract boolean isIsApp();

    /**
     * AdLoader.destroy() calls this, and it may do nothing.
     */
    public abstract void unRegisterView();
}
