// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, closed): only the members the
// adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adstandin.Placeholder;

/** An ad the SDK renders into one view: render → onRenderSuccess, seen → onAdShow, close → dislike. */
public class TTNativeExpressAd extends TTBaseAd {
    private View expressView;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, String codeId) {
        super(context, codeId);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void render() {
        View view = getExpressAdView();
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, 0, 0);
            }
        });
    }

    public View getExpressAdView() {
        if (expressView == null) {
            expressView = Placeholder.box(context, COLOR, NETWORK, codeId, () -> {
                if (listener != null) {
                    listener.onAdClicked(expressView, 0);
                }
            }, () -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onShow();
                    dislikeCallback.onSelected(0, "不感兴趣", false);
                }
            });
            Placeholder.onFirstAttach(expressView, () -> {
                if (listener != null) {
                    listener.onAdShow(expressView, 0);
                }
            });
        }
        return expressView;
    }

    public void destroy() {
        listener = null;
        dislikeCallback = null;
    }
}
