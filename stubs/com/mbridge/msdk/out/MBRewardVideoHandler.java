// Stand-in for the Mintegral ad SDK (com.mbridge.msdk.out, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import adstandin.Placeholder;

/** A reward video: load answers; show plays it over the top activity; closing it completes it. */
public class MBRewardVideoHandler {
    private final Context context;
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.context = context;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    /**
     * The mute mode is ignored here, while Mintegral plays the video muted or unmuted by it.
     */
    public void playVideoMute(int muteMode) {
    }

    public void setRewardPlus(boolean rewardPlus) {
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        Placeholder.post(() -> {
            String error = MBridgeSDK.loadError(ids.getUnitId());
            ready = error == null;
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onLoadSuccess(ids);
                listener.onVideoLoadSuccess(ids);
            } else {
                listener.onVideoLoadFail(ids, error);
            }
        });
    }

    /** Shows over the activity of the handler's context, else the top activity. */
    public void show(String userId, String extra) {
        RewardVideoListener l = listener;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        if (!ready || activity == null) {
            if (l != null) {
                l.onShowFail(ids, ready ? "no activity" : "not ready");
            }
            return;
        }
        ready = false;
        Placeholder.showFullScreen(activity, MBridgeSDK.COLOR, MBridgeSDK.NETWORK, ids.getUnitId(), () -> {
            if (l != null) {
                l.onVideoAdClicked(ids);
            }
        }, () -> {
            if (l != null) {
                l.onVideoComplete(ids);
                l.onAdClose(ids, new RewardInfo(true));
            }
        });
        if (l != null) {
            l.onAdShow(ids);
        }
    }
}
