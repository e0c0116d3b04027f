// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, closed): the members the GDT loaders use. Ads
// are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.qq.e.ads;

import com.qq.e.comm.util.AdError;

public interface UnifiedADListener {
    void onADLoad();

    void onNoAD(AdError error);

    void onADExpose();

    void onADClicked();

    void onADClose();

    /** A video ad was watched to the end; reward ads grant their reward then. */
    void onVideoComplete();
}
