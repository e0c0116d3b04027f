package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.listener.AdDownloadListener;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.utils.graphics.PxUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class TtExpressDrawAd extends TTAdLoader {

	TTNativeExpressAd expressAd;

	public TtExpressDrawAd(Context context, AdSource AdSource, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
		super(context, AdSource, positionConfig, adListener, adWorkerParams, sceneAdId);
	}

	@Override
	public void destroy() {
		super.destroy();
		if (expressAd != null) {
			expressAd.destroy();
			expressAd = null;
		}
	}

	@Override
	protected void doShow(Activity activity) {
		if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
			if (params != null && params.getBannerContainer() != null){
				params.getBannerContainer().addView(expressAd.getExpressAdView());
			}
		}
	}

	@Override
	protected void loadAfterInit() {
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(positionId)
				.setSupportDeepLink(true)
				.setAdCount(1)
				.setExpressViewAcceptedSize(PxUtils.px2dip(ScreenUtils.getScreenWidth()), PxUtils.px2dip(ScreenUtils.getScreenHeight()))
				.setImageAcceptedSize(1080, 1920)
				.setOrientation(1)
				.build();

		createAdNative2().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String message) {
				LogUtils.loge(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt("") + code + com.zensaza.app.StringCipher.decrypt("") + message);
				loadFailStat(code + com.zensaza.app.StringCipher.decrypt("") + message);
				loadNext();
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				if(ads == null || ads.size() == 0){
					loadNext();
					return;
				}
				expressAd = ads.get(0);
				applyEcpmFromExtra(expressAd.getMediaExtraInfo());
				expressAd.setCanInterruptVideoPlay(true);
				expressAd.setDownloadListener(new AdDownloadListener(TtExpressDrawAd.this));
				expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
					@Override
					public void onAdClicked(View view, int type) {
						if (adListener != null) {
							adListener.onAdClicked();
						}
					}

					@Override
					public void onAdShow(View view, int type) {
						if (adListener != null) {
							adListener.onAdShowed();
						}
					}

					@Override
					public void onRenderFail(View view, String msg, int code) {
						LogUtils.loge(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt("") + msg);
						loadNext();
						loadFailStat(code + com.zensaza.app.StringCipher.decrypt("") + msg);
					}

					@Override
					public void onRenderSuccess(View view, float width, float height) {
						if (adListener != null) {
							adListener.onAdLoaded();
						}
					}
				});
				expressAd.render();
			}
		});
	}

	@Override
	protected JSONObject getAdvertisersInformation() throws Throwable {
		Class<?> aClass = expressAd.getClass().getSuperclass().getSuperclass();
		Field adapterField = aClass.getDeclaredField(com.zensaza.app.StringCipher.decrypt(""));
		adapterField.setAccessible(true);
		Object adapter = adapterField.get(expressAd);
		Method getShowEcpmInfo = adapter.getClass().getDeclaredMethod(com.zensaza.app.StringCipher.decrypt(""));
		return (JSONObject) getShowEcpmInfo.invoke(adapter);
	}
}
