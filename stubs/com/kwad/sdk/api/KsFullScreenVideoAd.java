// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.kwad.sdk.api;

import android.app.Activity;

import adstandin.Placeholder;

/** A full-screen video over the activity; closing it ends the video and dismisses. */
public class KsFullScreenVideoAd extends KsBaseAd {
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(String posId) {
        super(posId);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = listener;
        Placeholder.showFullScreen(activity, COLOR, NETWORK, posId, () -> {
            if (l != null) {
                l.onAdClicked();
            }
        }, () -> {
            if (l != null) {
                l.onVideoPlayEnd();
                l.onPageDismiss();
            }
        });
        if (l != null) {
            l.onVideoPlayStart();
        }
    }
}
