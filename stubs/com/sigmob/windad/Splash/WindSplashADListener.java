// Stand-in for the Sigmob ad SDK (com.sigmob.windad, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

public interface WindSplashADListener {
    void onSplashAdSuccessLoad();

    void onSplashAdFailToLoad(WindAdError error, String placementId);

    void onSplashAdSuccessPresent();

    void onSplashAdClicked();

    void onSplashClosed();
}
