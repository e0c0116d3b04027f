// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.meishu.sdk.core.ad.interstitial;

import com.meishu.sdk.core.loader.IAdLoadListener;

public interface InterstitialAdListener extends IAdLoadListener<InterstitialAd> {
}
