package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.umeng.union.widget.UMNativeLayout;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.view.style.INativeAdRender;

public class UmengNativeAdWrapper implements INativeAdRender {
    protected final UMNativeLayout nativeLayout;
    protected final INativeAdRender delegate;

    public UmengNativeAdWrapper(INativeAdRender render) {
        this.delegate = render;
        ViewGroup container = render.getAdContainer();
        this.nativeLayout = new UMNativeLayout(container.getContext());
        if (container.getParent() != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            parent.removeView(container);
            parent.addView(this.nativeLayout);
        }
        this.nativeLayout.addView(container);

    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        return (T)this.nativeLayout;
    }

    @Override
    public int getAdContainerLayout() {
        return this.delegate.getAdContainerLayout();
    }

    @Override
    public ImageView getAdTagIV() {
        return this.delegate.getAdTagIV();
    }

    @Override
    public TextView getAdTitleTV() {
        return this.delegate.getAdTitleTV();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return this.delegate.getBannerContainer();
    }

    @Override
    public ImageView getBannerIV() {
        return this.delegate.getBannerIV();
    }

    @Override
    public TextView getBtnTV() {
        return this.delegate.getBtnTV();
    }

    @NonNull
    @Override
    public View getClickView() {
        return this.delegate.getClickView();
    }

    @Override
    public View getCloseBtn() {
        return this.delegate.getCloseBtn();
    }

    @Override
    public Context getContext() {
        return this.delegate.getContext();
    }

    @Override
    public TextView getDesTV() {
        return this.delegate.getDesTV();
    }

    @Override
    public ImageView getIconIV() {
        return this.delegate.getIconIV();
    }

    @Override
    public void setDisplayMarquee(boolean b) {
        this.delegate.setDisplayMarquee(b);
    }

    @Override
    public void setEnableDownloadGuide(boolean enable) {
        this.delegate.setEnableDownloadGuide(enable);
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeAd) {
        this.delegate.setNativeDate(nativeAd);
    }

    @Override
    public void setWrapHeight(boolean wrapHeight) {
        this.delegate.setWrapHeight(wrapHeight);
    }
}
