// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import adstandin.Placeholder;

/** A feed ad rendered by the SDK into one view: seen → onAdShow, close → onDislikeClicked. */
public class KsFeedAd extends KsBaseAd {
    private View feedView;
    private AdInteractionListener listener;

    KsFeedAd(String posId) {
        super(posId);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The same view on each call. */
    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = Placeholder.box(context, COLOR, NETWORK, posId, () -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }, () -> {
                if (listener != null) {
                    listener.onDislikeClicked();
                }
            });
            Placeholder.onFirstAttach(feedView, () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
        return feedView;
    }
}
