/*
 * Loads a full-screen video ad through the TT ad SDK and forwards its lifecycle events to the
 * shared IAdListener. On success, loadAfterInit stores the ad, applies eCPM from its media extra
 * info, attaches a download listener, builds interactionListener and signals onAdLoaded. On error,
 * it moves on with loadNext and records the failure. doShow only acts after a successful load,
 * because it does nothing while fullScreenAd is null, and it reattaches the listener before
 * showing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.controller.VideoAdFloatController;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.listener.AdDownloadListener;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class FullScreenVideoAd extends TTAdLoader {
	private TTFullScreenVideoAd fullScreenAd;

	public FullScreenVideoAd(Context context, AdSource platform, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams params, String sjId) {
		super(context, platform, positionConfig, adListener, params, sjId);
	}

	private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

	@Override
	protected void doShow(Activity activity) {
		// Before a successful load, or without an activity, showing is a silent no-op.
		if (fullScreenAd == null || activity == null) {
			return;
		}
		fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
		fullScreenAd.showFullScreenVideoAd(activity);
	}

	@Override
	protected void loadAfterInit() {
		createAdNative2().loadFullScreenVideoAd(createAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
			@Override
			public void onError(int i, String s) {
				LogUtils.loge(AD_LOG_TAG, this.toString() + StringCipher.decrypt("") + sceneAdId
						+ StringCipher.decrypt("") + positionId
						+ StringCipher.decrypt("") + i
						+ StringCipher.decrypt("") + s);
				// A failure falls through to the next source; the error code and message are then
				// joined for the failure statistic.
				loadNext();
				loadFailStat(i + StringCipher.decrypt("") + s);
			}

			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
				LogUtils.logi(AD_LOG_TAG, this.toString() + StringCipher.decrypt("") + sceneAdId
						+ StringCipher.decrypt("") + positionId);

				fullScreenAd = ttFullScreenVideoAd;
				// eCPM is applied before onAdLoaded fires below, so listeners are notified only
				// after it is set.
				applyEcpmFromExtra(fullScreenAd.getMediaExtraInfo());

				fullScreenAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAd.this));

				interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
					@Override
					public void onAdShow() {
						LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt("") + sceneAdId
								+ StringCipher.decrypt("") + positionId);
						if (adListener != null) {
							adListener.onAdShowed();
						}
						// Shows the floating tip with the params' video tips, or an empty string
						// when params is null; close and completion both hide it again.
						VideoAdFloatController.getIns(application).showTip(params!=null?params.getVideoTips():"");
					}

					@Override
					public void onAdVideoBarClick() {
						LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
						if (adListener != null) {
							adListener.onAdClicked();
						}
					}

					@Override
					public void onAdClose() {
						LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
						if (adListener != null) {
							// Closing always reports reward finish before closed, whether or not
							// the video completed or was skipped.
							adListener.onRewardFinish();
							adListener.onAdClosed();
						}

						VideoAdFloatController.getIns(application).hideTip();
					}

					@Override
					public void onVideoComplete() {
						LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
						if (adListener != null) {
							adListener.onVideoFinish();
						}

						VideoAdFloatController.getIns(application).hideTip();
					}

					@Override
					public void onSkippedVideo() {
						LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
						if (adListener != null) {
							adListener.onSkippedVideo();
						}
					}
				};

				// The same listener is set here and again in doShow, so showing works with
				// whatever listener the last load built.
				fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}

			@Override
			public void onFullScreenVideoCached() {
				LogUtils.logi(AD_LOG_TAG, this.toString() + StringCipher.decrypt(""));
			}

			@Override
			public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
			}
		});
	}

	@Override
	protected boolean isVideo() {
		return true;
	}

	@Override
	protected JSONObject getAdvertisersInformation() throws Throwable {
		// Reads a private field, named by a decrypted string, from the loaded ad, then invokes a
		// declared no-argument method on that object and casts the result. A null fullScreenAd, a
		// missing member or failed access surfaces to the caller as a Throwable.
		Field source = fullScreenAd.getClass().getDeclaredField(StringCipher.decrypt(""));
		source.setAccessible(true);
		Object t = source.get(fullScreenAd);
		Method m = t.getClass().getDeclaredMethod(StringCipher.decrypt(""));
		return (JSONObject) m.invoke(t);
	}
}
