// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, closed): only the members the
// adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import adstandin.Placeholder;

/** An interstitial shown over the activity. */
public class TTInteractionAd extends TTBaseAd {
    private AdInteractionListener listener;

    TTInteractionAd(Context context, String codeId) {
        super(context, codeId);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdDismiss();

        void onAdShow();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionAd(Activity activity) {
        AdInteractionListener l = listener;
        Placeholder.showFullScreen(activity, COLOR, NETWORK, codeId, () -> {
            if (l != null) {
                l.onAdClicked();
            }
        }, () -> {
            if (l != null) {
                l.onAdDismiss();
            }
        });
        if (l != null) {
            l.onAdShow();
        }
    }
}
