package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * Sigmob插屏广告
 */
public class WindInterstitialAdSource extends AdWorker2 {

	private WindInterstitialAdListener interstitialListener;

	private WindInterstitialAdRequest adRequest;
	private WindInterstitialAd interstitialAd;


	public WindInterstitialAdSource(Context context, AdSource AdSource, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
		super(context, AdSource, positionConfig, adListener, adWorkerParams, sceneAdId);
	}

	@Override
	public void destroy() {
		super.destroy();
		interstitialListener = null;
	}

	@Override
	protected void doShow(Activity activity) {
		try {

			if (interstitialAd != null && interstitialAd.isReady(adRequest.getPlacementId())) {
				interstitialAd.setWindInterstitialAdListener(interstitialListener);
				// 使用加载时保存的Activity，而不是参数
				interstitialAd.show(this.activity, adRequest);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void loadAfterInit() {
		if (activity == null) {
			String msg = com.zensaza.app.StringCipher.decrypt("");
			LogUtils.logi(AD_LOG_TAG, msg);
			loadNext();
			loadFailStat(msg);

			if (SceneAdSdk.getParams().isDebug()) {
				Toast.makeText(context, com.zensaza.app.StringCipher.decrypt("") + sceneAdId + " " + msg, Toast.LENGTH_SHORT).show();
			}
			return;
		}
		interstitialAd = WindInterstitialAd.sharedInstance();
		adRequest = new WindInterstitialAdRequest(positionId,null,null);
		interstitialAd = WindInterstitialAd.sharedInstance();
		interstitialListener = new WindInterstitialAdListener(){
			@Override
			public void onInterstitialAdLoadSuccess(String placementId) {
				LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}

			@Override
			public void onInterstitialAdPreLoadSuccess(String placementId) {
				LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
			}

			@Override
			public void onInterstitialAdPreLoadFail(String placementId) {
				LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
			}

			@Override
			public void onInterstitialAdPlayStart(String placementId) {
				LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
				if (adListener != null) {
					adListener.onAdShowed();
				}
			}

			@Override
			public void onInterstitialAdPlayEnd(String placementId) {
				LogUtils.logi(AD_LOG_TAG,com.zensaza.app.StringCipher.decrypt(""));
				if (adListener != null) {
					adListener.onVideoFinish();
				}
			}

			@Override
			public void onInterstitialAdPlayError(WindAdError error, String placementId) {
				String errorMsg = com.zensaza.app.StringCipher.decrypt("");
				if (error != null) {
					errorMsg = error.getErrorCode() + com.zensaza.app.StringCipher.decrypt("") + error.toString();
				}
				LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt("") + errorMsg);
				showFailStat(errorMsg);
			}

			@Override
			public void onInterstitialAdLoadError(WindAdError error, String placementId) {
				LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
				loadNext();
				String errorMsg = com.zensaza.app.StringCipher.decrypt("");
				if (error != null) {
					errorMsg = error.getErrorCode() + com.zensaza.app.StringCipher.decrypt("") + error.toString();
				}
				LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt("") + errorMsg);
				loadFailStat(errorMsg);
			}

			@Override
			public void onInterstitialAdClicked(String placementId) {
				LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
				if (adListener != null) {
					adListener.onAdClicked();
				}
			}

			@Override
			public void onInterstitialAdClosed(String s) {
				LogUtils.logi(AD_LOG_TAG, com.zensaza.app.StringCipher.decrypt(""));
				if (adListener != null) {
					adListener.onRewardFinish();
					adListener.onAdClosed();
				}
			}
		};
		interstitialAd.setWindInterstitialAdListener(interstitialListener);
		interstitialAd.loadAd(activity,adRequest);

	}


	@Override
	protected boolean isVideo() {
		return true;
	}

}
