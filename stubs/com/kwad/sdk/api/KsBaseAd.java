// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, closed): only the members the adapters call.
// Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.kwad.sdk.api;

/** What every ad kind shares: its position id and the bid price the app sets. */
abstract class KsBaseAd {
    static final int COLOR = 0xFFFF7043;
    static final String NETWORK = "Kuaishou";

    final String posId;
    int bidEcpm;

    KsBaseAd(String posId) {
        this.posId = posId;
    }

    /** The ad's price in cents; the stand-in has none. */
    public int getECPM() {
        return 0;
    }

    public void setBidEcpm(int ecpm) {
        this.bidEcpm = ecpm;
    }
}
