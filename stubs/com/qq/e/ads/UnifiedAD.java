// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, closed): the members the GDT loaders use. Ads
// are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.qq.e.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import adstandin.Placeholder;

/**
 * One ad of a position id: loadAD answers on the main thread (no ad when the SDK was not started or
 * the id is empty); it shows into a container or over an activity; close → onADClose.
 */
public class UnifiedAD {
    private static final int COLOR = 0xFF3949AB;
    private static final String NETWORK = "GDT";

    private final Context context;
    private final String posId;
    private final UnifiedADListener listener;
    private boolean loaded;

    public UnifiedAD(Context context, String posId, UnifiedADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        Placeholder.post(() -> {
            if (!GDTAdSdk.isStarted() || TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(5004, GDTAdSdk.isStarted() ? "empty position id" : "sdk not init"));
                return;
            }
            loaded = true;
            listener.onADLoad();
        });
    }

    public boolean isValid() {
        return loaded;
    }

    /** Into the container; seen → onADExpose. */
    public void show(ViewGroup container) {
        View[] view = new View[1];
        view[0] = Placeholder.box(context, COLOR, NETWORK, posId, listener::onADClicked, () -> {
            container.removeView(view[0]);
            listener.onADClose();
        });
        Placeholder.onFirstAttach(view[0], listener::onADExpose);
        container.addView(view[0]);
    }

    /** Over the activity; closing it ends a video. */
    public void showFullScreen(Activity activity) {
        Placeholder.showFullScreen(activity, COLOR, NETWORK, posId, listener::onADClicked, () -> {
            listener.onVideoComplete();
            listener.onADClose();
        });
        listener.onADExpose();
    }
}
