// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.meishu.sdk.core.ad.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meishu.sdk.core.loader.BaseAdLoader;
import com.meishu.sdk.core.loader.InteractionListener;

import adstandin.Placeholder;

/** A banner: one view; seen → onAdExposure, click → the interaction listener, close → onAdClosed. */
public class BannerAdLoader extends BaseAdLoader<IBannerAd> {
    public BannerAdLoader(Activity activity, String posId, BannerAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    protected IBannerAd createAd() {
        return new IBannerAd() {
            private InteractionListener interactionListener;
            private View view;

            @Override
            public View getAdView() {
                if (view == null) {
                    view = Placeholder.box(activity, COLOR, NETWORK, posId, () -> {
                        if (interactionListener != null) {
                            interactionListener.onAdClicked();
                        }
                    }, () -> {
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        listener.onAdClosed();
                    });
                    Placeholder.onFirstAttach(view, listener::onAdExposure);
                }
                return view;
            }

            @Override
            public void setInteractionListener(InteractionListener listener) {
                this.interactionListener = listener;
            }

            @Override
            public void setCloseButtonVisible(boolean visible) {
            }

            @Override
            public void setWidthAndHeight(int width, int height) {
            }
        };
    }
}
