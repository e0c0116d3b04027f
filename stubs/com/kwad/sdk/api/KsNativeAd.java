// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adstandin.Placeholder;

import java.util.List;

/** A self-rendered ad: texts, a media view and the views the app registers for clicks. */
public class KsNativeAd extends KsBaseAd {
    private View videoView;

    KsNativeAd(String posId) {
        super(posId);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);
    }

    public String getAppName() {
        return NETWORK + " " + posId;
    }

    public String getAdDescription() {
        return "广告 AD";
    }

    public String getActionDescription() {
        return "查看详情";
    }

    /** The ad's media as a placeholder view, the same on each call. */
    public View getVideoView(Context context, boolean soundEnable) {
        if (videoView == null) {
            videoView = Placeholder.box(context, COLOR, NETWORK, posId, null, null);
        }
        return videoView;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, this);
                }
            });
        }
    }
}
