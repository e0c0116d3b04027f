package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdMediaListener;
import com.meishu.sdk.core.ad.recycler.RecylcerAdInteractionListener;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.bingomobicore.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerNativeAd extends NativeAd<RecyclerAdData> {
    private Activity activity;

    public RecyclerNativeAd(RecyclerAdData object, @Nullable IAdListener adListener) {
        super(object, adListener);
    }

    @Override
    public void doRegister(@NonNull ViewGroup mainAdRootView, @NonNull List<View> clickViews) {
        if (mNativeAdObj == null || clickViews == null || clickViews.size() <= 0) return;
        if (mainAdRootView == null) {
            View clickView = clickViews.get(0);
            if (clickView instanceof ViewGroup) {
                mainAdRootView = (ViewGroup) clickView;
            } else if (clickView.getParent() != null) {
                mainAdRootView = (ViewGroup) clickView.getParent();
            }
        }
        List<View> clickableViews = new ArrayList<>(clickViews);
        mNativeAdObj.bindAdToView(activity, (ViewGroup) mainAdRootView.getParent(), clickableViews, new RecylcerAdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyAdClick();
            }
        });
        // 2: video ad pattern
        if (mNativeAdObj.getAdPatternType() == 2) {
            mNativeAdObj.bindMediaView(mainAdRootView, new RecyclerAdMediaListener() {
                @Override
                public void onVideoLoaded() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoCompleted() {

                }
            });
        }
    }

    @Override
    public int getAdTag() {
        return R.mipmap.sceneadsdk_module_bingomobi_ad_tag;
    }

    @Override
    public View getAdvancedView() {
        return null;
    }

    @Override
    public String getBtnText() {
        return mNativeAdObj.getInteractionType() == 1 ? "下载" : "查看详情";
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getContent();
    }

    @Override
    public String getIconUrl() {
        return mNativeAdObj.getIconUrl();
    }

    @Override
    public List<String> getImageUrlList() {
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            String[] imgUrls = mNativeAdObj.getImgUrls();
            if (imgUrls != null && imgUrls.length > 0) {
                mImageUrlList.add(imgUrls[0]);
            }
        }

        return mImageUrlList;
    }

    @Override
    public String getSource() {
        return mNativeAdObj.getFrom();
    }

    @Override
    public String getSourceType() {
        return "bingomobi";
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public boolean isIsApp() {
        return mNativeAdObj.getInteractionType() == 1;
    }

    @Override
    public void unRegisterView() {

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
