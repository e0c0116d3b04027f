// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import adstandin.Placeholder;

/** A draw (vertical) video rendered by the SDK into one view; seen → onAdShow and play start. */
public class KsDrawAd extends KsBaseAd {
    private View drawView;
    private AdInteractionListener listener;

    KsDrawAd(String posId) {
        super(posId);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The same view on each call. */
    public View getDrawView(Context context) {
        if (drawView == null) {
            drawView = Placeholder.box(context, COLOR, NETWORK, posId, () -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }, null);
            Placeholder.onFirstAttach(drawView, () -> {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                }
            });
        }
        return drawView;
    }
}
