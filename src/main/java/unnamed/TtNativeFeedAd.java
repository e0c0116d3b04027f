package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.TTFeedAdData;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * 信息流广告
 */
public class TtNativeFeedAd extends TTAdLoader {

	private TTFeedAd feedAd;

	public TtNativeFeedAd(Context context, AdSource AdSource, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
		super(context, AdSource, positionConfig, adListener, adWorkerParams, sceneAdId);
	}

	@Override
	public void destroy() {
		super.destroy();
		TTNativeAd nativeAd = feedAd;
		if (nativeAd != null) {
			nativeAd.destroy();
			feedAd = null;
		}
	}

	@Override
	protected void doShow(Activity activity) {
		renderNativeView();
	}

	@Override
	protected void loadAfterInit() {
		createAdNative2().loadFeedAd(buildSlot(true), new TTAdNative.FeedAdListener() {
			@Override
			public void onError(int code, String message) {
				LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt("") + sceneAdId + com.zensaza.app.StringCipher.decrypt("") + positionId + com.zensaza.app.StringCipher.decrypt("") + code + com.zensaza.app.StringCipher.decrypt("") + message);
				loadNext();
				loadFailStat(code + com.zensaza.app.StringCipher.decrypt("") + message);
			}

			@Override
			public void onFeedAdLoad(List<TTFeedAd> feedAds) {
				LogUtils.logi(AD_LOG_TAG,  com.zensaza.app.StringCipher.decrypt("") + sceneAdId + com.zensaza.app.StringCipher.decrypt("") + positionId);

				if (feedAds == null || feedAds.isEmpty()) {
					loadNext();
					return;
				}
				feedAd = feedAds.get(0);
				nativeAdData = new TTFeedAdData(feedAd, adListener, TtNativeFeedAd.this);
				applyEcpmFromExtra(feedAds.get(0).getMediaExtraInfo());
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	@Override
	protected JSONObject getAdvertisersInformation() throws Throwable {
		Class<?> aClass = feedAd.getClass().getSuperclass();
		Field adapterField = aClass.getDeclaredField(com.zensaza.app.StringCipher.decrypt(""));
		adapterField.setAccessible(true);
		Object adapter = adapterField.get(feedAd);
		Method getShowEcpmInfo = adapter.getClass().getDeclaredMethod(com.zensaza.app.StringCipher.decrypt(""));
		return (JSONObject) getShowEcpmInfo.invoke(adapter);
	}
}
