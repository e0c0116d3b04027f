package com.obraren.sceneadsdk.adcore.ad.data.result;

import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsNativeAd;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手自渲染原生广告：素材视图作为大图位置的视图
 */
public class KsNativeAdData extends NativeAd<KsNativeAd> {

    public KsNativeAdData(KsNativeAd nativeAd, IAdListener adListener) {
        super(nativeAd, adListener);
    }

    /**
     * Gives the platform object to code that needs calls not covered by NativeAd.
     */
    public KsNativeAd getKsNativeAd() {
        return mNativeAdObj;
    }

    @Override
    public void doRegister(ViewGroup adContainer, List<View> clickViews) {
        // Clicks come back from the platform and go through notifyAdClick().
        mNativeAdObj.registerViewForInteraction(adContainer, clickViews, (view, ad) -> notifyAdClick());
    }

    @Override
    public int getAdTag() {
        return 0;
    }

    @Override
    public View getAdvancedView() {
        // The video view is created with the SDK application as context, not an activity.
        return mNativeAdObj.getVideoView(SceneAdSdk.getApplication(), false);
    }

    @Override
    public String getBtnText() {
        // The platform's action text serves as the button text.
        return mNativeAdObj.getActionDescription();
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getAdDescription();
    }

    @Override
    public String getIconUrl() {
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
        // A fixed display name, not taken from the position config.
        return "快手";
    }

    @Override
    public String getSourceType() {
        return getSource();
    }

    @Override
    public String getTitle() {
        // The app name serves as the title.
        return mNativeAdObj.getAppName();
    }

    @Override
    public boolean isIsApp() {
        return false;
    }

    @Override
    public void unRegisterView() {
    }
}
