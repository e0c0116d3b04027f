// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, closed): only the members the adapters
// call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.meishu.sdk.core.ad.recycler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meishu.sdk.core.loader.BaseAdLoader;

import java.util.Collections;
import java.util.List;

/** Loads one self-rendered image ad; binding counts a click on any click view; exposure when bound. */
public class RecyclerAdLoader extends BaseAdLoader<List<RecyclerAdData>> {
    public RecyclerAdLoader(Activity activity, String posId, RecyclerAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    protected List<RecyclerAdData> createAd() {
        return Collections.singletonList(new RecyclerAdData() {
            @Override
            public void bindAdToView(Activity activity, ViewGroup container, List<View> clickViews,
                                     RecylcerAdInteractionListener interactionListener) {
                for (View view : clickViews) {
                    view.setOnClickListener(v -> {
                        if (interactionListener != null) {
                            interactionListener.onAdClicked();
                        }
                    });
                }
                listener.onAdExposure();
            }

            @Override
            public void bindMediaView(ViewGroup mediaContainer, RecyclerAdMediaListener mediaListener) {
            }

            @Override
            public int getAdPatternType() {
                return 1;
            }

            @Override
            public int getInteractionType() {
                return 0;
            }

            @Override
            public String getTitle() {
                return NETWORK + " " + posId;
            }

            @Override
            public String getContent() {
                return "广告 AD";
            }

            @Override
            public String getIconUrl() {
                return "";
            }

            @Override
            public String[] getImgUrls() {
                return new String[]{""};
            }

            @Override
            public String getFrom() {
                return NETWORK;
            }
        });
    }
}
