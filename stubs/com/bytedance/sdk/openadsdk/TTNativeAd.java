// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, closed): only the members the
// adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adstandin.Placeholder;

import java.util.List;

/** A self-rendered ad: texts, a media view, and the views the app registers for clicks. */
public class TTNativeAd extends TTBaseAd {
    private View adView;

    TTNativeAd(Context context, String codeId) {
        super(context, codeId);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
    }

    public String getTitle() {
        return NETWORK + " " + codeId;
    }

    public String getDescription() {
        return "广告 AD";
    }

    public String getButtonText() {
        return "查看详情";
    }

    /** The ad's media (image or video) as a placeholder view. */
    public View getAdView() {
        if (adView == null) {
            adView = Placeholder.box(context, COLOR, NETWORK, codeId, null, null);
        }
        return adView;
    }

    /** A click on any of the click views is reported to the listener. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, this);
                }
            });
        }
    }

    public void destroy() {
        adView = null;
    }
}
