// Stand-in for the Umeng union ad SDK (com.umeng.union and its push-side API, closed): only the
// members the adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.umeng.union.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The layout a native ad's views are put in, so the SDK can see them. */
public class UMNativeLayout extends FrameLayout {
    public UMNativeLayout(Context context) {
        super(context);
    }
}
