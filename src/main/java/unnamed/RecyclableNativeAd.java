package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.umeng.union.UMNativeAD;

import java.util.ArrayList;
import java.util.List;

/**
 * 友盟原生广告 ({@link UMNativeAD})，加载器销毁时回收
 */
public class RecyclableNativeAd extends NativeAd<UMNativeAD> {

    private final AdLoader adLoader;

    public RecyclableNativeAd(AdLoader adLoader, UMNativeAD nativeAD, IAdListener adListener) {
        super(nativeAD, adListener);
        this.adLoader = adLoader;
        // Clicks that UMNativeAD reports are passed on through notifyAdClick.
        nativeAD.setAdEventListener(view -> notifyAdClick());
    }

    @Override
    public void doRegister(ViewGroup adContainer, List<View> clickViews) {
        mNativeAdObj.bindView(adContainer, clickViews);
    }

    @Override
    public int getAdTag() {
        // Every ad of this type reports tag 0.
        return 0;
    }

    @Override
    public View getAdvancedView() {
        return null;
    }

    @Override
    public String getBtnText() {
        // A fixed label is used for every ad; it does not come from UMNativeAD.
        return "查看详情";
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getContent();
    }

    @Override
    public String getIconUrl() {
        return mNativeAdObj.getIconUrl();
    }

    @Override
    public List<String> getImageUrlList() {
        // Built on first call with the single image URL; later calls return the same list.
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            mImageUrlList.add(mNativeAdObj.getImageUrl());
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
        // Same value as getSource.
        return getSource();
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public boolean isIsApp() {
        return false;
    }

    @Override
    public void unRegisterView() {
    }

    /**
     * 回收广告
     */
    public void recycle() {
        // Destroys the wrapped UMNativeAD; only call this once the ad is no longer shown.
        mNativeAdObj.destroy();
    }
}
