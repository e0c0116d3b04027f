// Stand-in for the Sigmob ad SDK (com.sigmob.windad, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.sigmob.windad.interstitial;

import android.app.Activity;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import adstandin.Placeholder;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** One shared interstitial player: it keeps which placements are loaded and plays them over an activity. */
public final class WindInterstitialAd {
    private static final WindInterstitialAd INSTANCE = new WindInterstitialAd();

    private final Set<String> ready = ConcurrentHashMap.newKeySet();
    private WindInterstitialAdListener listener;

    private WindInterstitialAd() {
    }

    public static WindInterstitialAd sharedInstance() {
        return INSTANCE;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity, WindInterstitialAdRequest request) {
        WindInterstitialAdListener l = listener;
        Placeholder.post(() -> {
            String id = request.getPlacementId();
            WindAdError error = WindAds.loadError(id);
            if (error != null) {
                if (l != null) {
                    l.onInterstitialAdLoadError(error, id);
                }
                return;
            }
            ready.add(id);
            if (l != null) {
                l.onInterstitialAdPreLoadSuccess(id);
                l.onInterstitialAdLoadSuccess(id);
            }
        });
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public void show(Activity activity, WindInterstitialAdRequest request) {
        WindInterstitialAdListener l = listener;
        String id = request.getPlacementId();
        ready.remove(id);
        Placeholder.showFullScreen(activity, WindAds.COLOR, WindAds.NETWORK, id, () -> {
            if (l != null) {
                l.onInterstitialAdClicked(id);
            }
        }, () -> {
            if (l != null) {
                l.onInterstitialAdPlayEnd(id);
                l.onInterstitialAdClosed(id);
            }
        });
        if (l != null) {
            l.onInterstitialAdPlayStart(id);
        }
    }
}
