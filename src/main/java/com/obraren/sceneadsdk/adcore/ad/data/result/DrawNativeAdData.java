package com.obraren.sceneadsdk.adcore.ad.data.result;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲自渲染原生广告（含 Draw 视频）：素材视图作为大图位置的视图
 */
public class DrawNativeAdData extends NativeAd<TTNativeAd> {

    private final AdLoader adLoader;

    public DrawNativeAdData(TTNativeAd nativeAd, IAdListener adListener, AdLoader adLoader) {
        super(nativeAd, adListener);
        this.adLoader = adLoader;
    }

    @Override
    public void doRegister(ViewGroup adContainer, List<View> clickViews) {
        // The platform counts the click and calls back; only that callback reaches the listener.
        mNativeAdObj.registerViewForInteraction(adContainer, clickViews, (view, ad) -> notifyAdClick());
    }

    @Override
    public int getAdTag() {
        // Returning 0 means the default render draws no ad tag image.
        return 0;
    }

    @Override
    public View getAdvancedView() {
        // The platform's own view goes into the large-image slot of the render.
        return mNativeAdObj.getAdView();
    }

    @Override
    public String getBtnText() {
        return mNativeAdObj.getButtonText();
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDescription();
    }

    @Override
    public String getIconUrl() {
        // No icon; the icon view stays as the layout leaves it.
        return null;
    }

    @Override
    public List<String> getImageUrlList() {
        // Created lazily and never filled here, so callers get an empty list rather than null.
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
        }
        return mImageUrlList;
    }

    @Override
    public String getSource() {
        // Null when the loader has no source.
        return adLoader.getSource() != null ? adLoader.getSource().getSourceType() : null;
    }

    @Override
    public String getSourceType() {
        return getSource();
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public boolean isIsApp() {
        // Always false, so the default render never swaps in the download text.
        return false;
    }

    @Override
    public void unRegisterView() {
    }
}
