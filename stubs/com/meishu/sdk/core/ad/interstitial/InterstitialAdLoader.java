// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;

import com.meishu.sdk.core.loader.BaseAdLoader;

public class InterstitialAdLoader extends BaseAdLoader<InterstitialAd> {
    public InterstitialAdLoader(Activity activity, String posId, InterstitialAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    protected InterstitialAd createAd() {
        return new InterstitialAd(posId, listener);
    }
}
