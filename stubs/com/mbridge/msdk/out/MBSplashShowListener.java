// Stand-in for the Mintegral ad SDK (com.mbridge.msdk.out, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.mbridge.msdk.out;

public interface MBSplashShowListener {
    void onShowSuccessed(MBridgeIds ids);

    void onShowFailed(MBridgeIds ids, String msg);

    void onAdClicked(MBridgeIds ids);

    void onDismiss(MBridgeIds ids, int type);

    void onAdTick(MBridgeIds ids, long millisUntilFinished);
}
