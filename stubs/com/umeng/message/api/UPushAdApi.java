// Stand-in for the Umeng union ad SDK (com.umeng.union and its push-side API, closed): only the
// members the adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.umeng.message.api;

import android.app.Activity;

import com.umeng.union.UMUnionSdk;

import adstandin.Placeholder;

/** The union ad API of the push SDK: interstitials, shown over an activity. */
public class UPushAdApi {
    public enum AdType {
        NATIVE, FEED, INTERSTITIAL
    }

    public interface AdLoadListener<T> {
        void onSuccess(AdType type, T ad);

        void onFailure(AdType type, String message);
    }

    public interface AdCloseListener {
        void onClosed(AdType type);
    }

    /** Callbacks of a shown ad; the defaults do nothing. */
    public static class AdCallback {
        public void onShow(AdType type) {
        }

        public void onClicked(AdType type) {
        }

        public void onFailure(AdType type, String message) {
        }
    }

    /** A loaded interstitial. */
    public static class AdDisplay {
        private AdCloseListener closeListener;
        private boolean destroyed;

        public void setAdCloseListener(AdCloseListener listener) {
            this.closeListener = listener;
        }

        public void show(Activity activity) {
            AdCallback callback = UMUnionSdk.getAdCallback();
            if (destroyed || activity == null) {
                if (callback != null) {
                    callback.onFailure(AdType.INTERSTITIAL, destroyed ? "destroyed" : "no activity");
                }
                return;
            }
            Placeholder.showFullScreen(activity, UMUnionSdk.COLOR, UMUnionSdk.NETWORK, "interstitial", () -> {
                if (callback != null) {
                    callback.onClicked(AdType.INTERSTITIAL);
                }
            }, () -> {
                if (closeListener != null) {
                    closeListener.onClosed(AdType.INTERSTITIAL);
                }
            });
            if (callback != null) {
                callback.onShow(AdType.INTERSTITIAL);
            }
        }

        public void destroy() {
            destroyed = true;
            closeListener = null;
        }
    }

    public void loadInterstitialAd(Activity activity, AdLoadListener<AdDisplay> listener) {
        // This always succeeds and ignores the activity, whereas a real load can end in onFailure.
        Placeholder.post(() -> listener.onSuccess(AdType.INTERSTITIAL, new AdDisplay()));
    }
}
