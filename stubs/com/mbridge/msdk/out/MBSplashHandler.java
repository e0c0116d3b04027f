// Stand-in for the Mintegral ad SDK (com.mbridge.msdk.out, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import adstandin.Placeholder;

/** A splash ad: preLoad answers the load listener; show puts it in the container; close dismisses. */
public class MBSplashHandler {
    private final Activity activity;
    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean ready;
    private View view;

    /**
     * canSkip and countDownSeconds are dropped here, so onAdTick never fires, unlike Mintegral,
     * which counts down.
     */
    public MBSplashHandler(Activity activity, String placementId, String unitId, boolean canSkip, int countDownSeconds) {
        this.activity = activity;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setLoadTimeOut(long seconds) {
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    public void preLoad() {
        Placeholder.post(() -> {
            String error = MBridgeSDK.loadError(ids.getUnitId());
            ready = error == null;
            if (loadListener != null) {
                if (ready) {
                    loadListener.onLoadSuccessed(ids, 1);
                } else {
                    loadListener.onLoadFailed(ids, error, 1);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container) {
        if (!ready) {
            if (showListener != null) {
                showListener.onShowFailed(ids, "not ready");
            }
            return;
        }
        ready = false;
        view = Placeholder.box(activity, MBridgeSDK.COLOR, MBridgeSDK.NETWORK, ids.getUnitId(), () -> {
            if (showListener != null) {
                showListener.onAdClicked(ids);
            }
        }, () -> {
            container.removeView(view);
            if (showListener != null) {
                showListener.onDismiss(ids, 1);
            }
        });
        container.addView(view);
        if (showListener != null) {
            showListener.onShowSuccessed(ids);
        }
    }

    public void onDestroy() {
        loadListener = null;
        showListener = null;
    }
}
