// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, closed): only the members the
// adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import adstandin.Placeholder;

/** A splash ad: one view; seen → onAdShow, click → onAdClicked, close (skip) → onAdSkip. */
public class TTSplashAd extends TTBaseAd {
    private View splashView;
    private AdInteractionListener listener;
    private ISplashClickEyeListener clickEyeListener;

    TTSplashAd(Context context, String codeId) {
        super(context, codeId);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = Placeholder.box(context, COLOR, NETWORK, codeId,
                    () -> {
                        if (listener != null) {
                            listener.onAdClicked(splashView, 0);
                        }
                    }, this::skip);
            Placeholder.onFirstAttach(splashView, () -> {
                if (listener != null) {
                    listener.onAdShow(splashView, 0);
                }
            });
        }
        return splashView;
    }

    private void skip() {
        if (clickEyeListener != null && clickEyeListener.isSupportSplashClickEye(true)) {
            clickEyeListener.onSplashClickEyeAnimationStart();
        }
        if (listener != null) {
            listener.onAdSkip();
        }
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    /** The app's click-eye animation has ended. */
    public void splashClickEyeAnimationFinish() {
        if (clickEyeListener != null) {
            clickEyeListener.onSplashClickEyeAnimationFinish();
        }
    }

    /** Size of the click-eye window in dp; null lets the app choose. */
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }
}
