package com.obraren.sceneadsdk.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.utils.common.ViewUtils;

import java.util.Collections;

/**
 * 原生广告的默认样式：把布局放进给定的容器，填入标题、描述、按钮和广告标识，
 * 平台自己渲染的视图放在大图位置
 */
public class DefaultNativeAdRender implements INativeAdRender {

    private final Context context;
    private final ViewGroup adContainer;
    private boolean enableDownloadGuide;

    public DefaultNativeAdRender(Context context, ViewGroup parent) {
        this.context = context;
        // Inflated against parent to get layout params, but not attached yet.
        this.adContainer = (ViewGroup) LayoutInflater.from(context).inflate(getAdContainerLayout(), parent, false);
        // With a null parent the layout stays detached and has no layout params, so the caller
        // adds getAdContainer() itself.
        if (parent != null) {
            parent.addView(adContainer);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewGroup> T getAdContainer() {
        // Unchecked cast: the caller's type must match the layout root.
        return (T) adContainer;
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.sceneadsdk_native_ad_render;
    }

    @Override
    public ImageView getAdTagIV() {
        return adContainer.findViewById(R.id.sceneadsdk_native_ad_tag);
    }

    @Override
    public TextView getAdTitleTV() {
        return adContainer.findViewById(R.id.sceneadsdk_native_ad_title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return adContainer.findViewById(R.id.sceneadsdk_native_ad_banner_container);
    }

    @Override
    public ImageView getBannerIV() {
        return adContainer.findViewById(R.id.sceneadsdk_native_ad_image);
    }

    @Override
    public TextView getBtnTV() {
        return adContainer.findViewById(R.id.sceneadsdk_native_ad_button);
    }

    @Override
    public View getClickView() {
        // The whole layout is the single click view handed to the platform.
        return adContainer;
    }

    @Override
    public View getCloseBtn() {
        return adContainer.findViewById(R.id.sceneadsdk_native_ad_close);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public TextView getDesTV() {
        return adContainer.findViewById(R.id.sceneadsdk_native_ad_desc);
    }

    @Override
    public ImageView getIconIV() {
        return adContainer.findViewById(R.id.sceneadsdk_native_ad_icon);
    }

    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        TextView title = getAdTitleTV();
        title.setEllipsize(displayMarquee ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        // A marquee only scrolls while the view is selected.
        title.setSelected(displayMarquee);
    }

    /**
     * 应用类广告的按钮写出下载
     */
    @Override
    public void setEnableDownloadGuide(boolean enable) {
        this.enableDownloadGuide = enable;
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeAd) {
        if (nativeAd == null) {
            return;
        }
        getAdTitleTV().setText(nativeAd.getTitle());
        getDesTV().setText(nativeAd.getDescription());
        String btnText = nativeAd.getBtnText();
        // The download text is used only when the guide is on, the ad is an app and the platform
        // gave no text.
        getBtnTV().setText(enableDownloadGuide && nativeAd.isIsApp() && TextUtils.isEmpty(btnText) ? "下载" : btnText);
        int adTag = nativeAd.getAdTag();
        // 0 leaves the layout's tag image unchanged.
        if (adTag != 0) {
            getAdTagIV().setImageResource(adTag);
        }
        View advancedView = nativeAd.getAdvancedView();
        if (advancedView != null) {
            // The view is detached first because a view that still has a parent cannot be added
            // again.
            ViewUtils.removeParent(advancedView);
            // Index 0 puts it behind the other children of the banner container.
            getBannerContainer().addView(advancedView, 0);
        }
        // Registration comes last, after every view is filled.
        nativeAd.registerView(adContainer, Collections.singletonList(getClickView()));
    }

    @Override
    public void setWrapHeight(boolean wrapHeight) {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        // There are no params when the layout was inflated without a parent; then nothing changes.
        if (params != null) {
            params.height = wrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            adContainer.setLayoutParams(params);
        }
    }
}
