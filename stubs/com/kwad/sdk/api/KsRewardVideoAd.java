// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.kwad.sdk.api;

import android.app.Activity;

import adstandin.Placeholder;

/** A reward video over the activity; closing it ends the video, grants the reward and dismisses. */
public class KsRewardVideoAd extends KsBaseAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(String posId) {
        super(posId);
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onRewardVerify();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        Placeholder.showFullScreen(activity, COLOR, NETWORK, posId, () -> {
            if (l != null) {
                l.onAdClicked();
            }
        }, () -> {
            if (l != null) {
                l.onVideoPlayEnd();
                l.onRewardVerify();
                l.onPageDismiss();
            }
        });
        if (l != null) {
            l.onVideoPlayStart();
        }
    }
}
