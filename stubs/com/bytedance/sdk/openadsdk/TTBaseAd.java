// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, closed): only the members the
// adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** What every ad kind shares: its code id, media extra and download listener. */
abstract class TTBaseAd {
    static final int COLOR = 0xFF1E88E5;
    static final String NETWORK = "Pangle/CSJ";

    final Context context;
    final String codeId;
    TTAppDownloadListener downloadListener;

    TTBaseAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    /** Extra values of the ad; the stand-in has no price, so it holds none. */
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }
}
