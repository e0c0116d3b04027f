// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.meishu.sdk.core.ad.recycler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A self-rendered ad: texts, images, and the views the app binds for clicks and media. */
public interface RecyclerAdData {
    void bindAdToView(Activity activity, ViewGroup container, List<View> clickViews, RecylcerAdInteractionListener listener);

    void bindMediaView(ViewGroup mediaContainer, RecyclerAdMediaListener listener);

    /** 1 image, 2 video. */
    int getAdPatternType();

    /** 1 download, 0 web page. */
    int getInteractionType();

    String getTitle();

    String getContent();

    String getIconUrl();

    String[] getImgUrls();

    String getFrom();
}
