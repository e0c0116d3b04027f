// Stand-in for the Umeng union ad SDK (com.umeng.union and its push-side API, closed): only the
// members the adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.umeng.union;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A self-rendered native ad: texts, an image url, and the views the app binds for clicks. */
public class UMNativeAD {
    private final String kind;
    private AdEventListener listener;
    private boolean destroyed;

    UMNativeAD(String kind) {
        this.kind = kind;
    }

    public interface AdEventListener {
        void onClicked(View view);
    }

    public String getTitle() {
        return UMUnionSdk.NETWORK + " " + kind;
    }

    public String getContent() {
        return "广告 AD";
    }

    /**
     * Both URLs are empty here, where a served ad carries real ones.
     */
    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    /** A click on any of the click views is reported, until the ad is destroyed. */
    public void bindView(ViewGroup container, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (!destroyed && listener != null) {
                    listener.onClicked(v);
                }
            });
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
