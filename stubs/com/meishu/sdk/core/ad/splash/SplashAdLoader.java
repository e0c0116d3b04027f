// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.meishu.sdk.core.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meishu.sdk.core.loader.BaseAdLoader;
import com.meishu.sdk.core.loader.InteractionListener;

import adstandin.Placeholder;

/** A splash shown into a container; seen → onAdExposure; close (skip) → onAdClosed. */
public class SplashAdLoader extends BaseAdLoader<ISplashAd> {
    public SplashAdLoader(Activity activity, String posId, SplashAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    protected ISplashAd createAd() {
        return new ISplashAd() {
            private InteractionListener interactionListener;

            @Override
            public void showAd(ViewGroup container) {
                View[] view = new View[1];
                view[0] = Placeholder.box(activity, COLOR, NETWORK, posId, () -> {
                    if (interactionListener != null) {
                        interactionListener.onAdClicked();
                    }
                }, () -> {
                    container.removeView(view[0]);
                    listener.onAdClosed();
                });
                container.addView(view[0]);
                listener.onAdExposure();
            }

            @Override
            public void setInteractionListener(InteractionListener listener) {
                this.interactionListener = listener;
            }
        };
    }
}
