package unnamed;

import android.app.Activity;
import android.content.Context;

import com.umeng.message.api.UPushAdApi;
import com.umeng.union.UMNativeAD;
import com.umeng.union.UMUnionSdk;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class UmengNativeFeedAd extends AbstractNativeAdLoader {

	public UmengNativeFeedAd(Context context, AdSource AdSource, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
		super(context, AdSource, positionConfig, adListener, adWorkerParams, sceneAdId);
	}

	@Override
	protected AdSourceType getAdSourceType() {
		return AdSourceType.FEED;
	}

	@Override
	protected void loadAfterInit() {
		UMUnionSdk.loadFeedAd(new UPushAdApi.AdLoadListener<UMNativeAD>() {
			@Override
			public void onFailure(UPushAdApi.AdType type, String msg) {
				loadNext();
				loadFailStat(msg);
			}

			@Override
			public void onSuccess(UPushAdApi.AdType type, UMNativeAD UMNativeAD) {
				if (UMNativeAD == null) {
					loadNext();
					loadFailStat(com.zensaza.app.StringCipher.decrypt(""));
					return;
				}
				nativeAdData = new RecyclableNativeAd(UmengNativeFeedAd.this, UMNativeAD, adListener);
				LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	@Override
	protected void doShow(Activity activity) {
		renderNativeView();
	}
}
