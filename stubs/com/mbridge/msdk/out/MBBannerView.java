// Stand-in for the Mintegral ad SDK (com.mbridge.msdk.out, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

import adstandin.Placeholder;

/** A banner view: load fills it; seen → onLogImpression; close → onCloseBanner. */
public class MBBannerView extends FrameLayout {
    private MBridgeIds ids;
    private BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    /**
     * This stub never refreshes the banner, while Mintegral reloads it at this interval.
     */
    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        Placeholder.post(() -> {
            String error = MBridgeSDK.loadError(ids == null ? null : ids.getUnitId());
            if (error != null) {
                if (listener != null) {
                    listener.onLoadFailed(ids, error);
                }
                return;
            }
            removeAllViews();
            addView(Placeholder.box(getContext(), MBridgeSDK.COLOR, MBridgeSDK.NETWORK, ids.getUnitId(), () -> {
                if (listener != null) {
                    listener.onClick(ids);
                }
            }, () -> {
                removeAllViews();
                if (listener != null) {
                    listener.onCloseBanner(ids);
                }
            }));
            Placeholder.onFirstAttach(this, () -> {
                if (listener != null) {
                    listener.onLogImpression(ids);
                }
            });
            if (listener != null) {
                listener.onLoadSuccessed(ids);
            }
        });
    }

    public void release() {
        listener = null;
        removeAllViews();
    }
}
