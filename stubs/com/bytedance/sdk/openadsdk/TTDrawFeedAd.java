// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, closed): only the members the
// adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/** A draw (vertical) video feed ad. */
public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(Context context, String codeId) {
        super(context, codeId);
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }
}
