package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.adcore.utils.graphics.PxUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class MBridgeBannerAdWorker extends AbstractActivityAdLoader {

	private MBBannerView bannerView;
	private boolean loadFailed;
	private boolean loadSucceeded;

	public MBridgeBannerAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String innerSid) {
		super(context, adSource, positionConfigItem, adListener, params, innerSid);
	}

	@Override
	protected AdSourceType getAdSourceType() {
		return AdSourceType.BANNER;
	}

	@Override
	public boolean isSupportCache() {
		return false;
	}

	@Override
	protected void doShow(Activity activity) {
		if (bannerView != null && bannerView.getParent() == null) {
			if (params != null && params.getBannerContainer() != null) {
				params.getBannerContainer().addView(bannerView);
			}
		}
	}

	@Override
	protected void loadAfterInit() {
		int widthDp = 320;
		if (params != null && params.getBannerContainer() != null) {
			ViewGroup container = params.getBannerContainer();
			int w = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
			if (w > 0) {
				widthDp = PxUtils.px2dip(w);
			}
		}

		bannerView = new MBBannerView(context);
		BannerSize size = new BannerSize(5, widthDp, PxUtils.dip2px(45));
		bannerView.init(size, portionId, portionId2);
		bannerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PxUtils.dip2px(45)));
		bannerView.setRefreshTime(15);
		bannerView.setAllowShowCloseBtn(true);
		bannerView.setBannerAdListener(new BannerAdListener() {
			@Override
			public void onLoadSuccessed(MBridgeIds mBridgeIds) {
				LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
				loadSucceeded = true;
				mIsClick = false;
				mIsNotifyShowEvent = false;
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}

			@Override
			public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
				LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt("") + s);
				if (loadSucceeded || loadFailed) {
					return;
				}
				LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt("") + s);

				loadNext();

				loadFailStat(s);

				loadFailed = true;
			}

			@Override
			public void onLogImpression(MBridgeIds mBridgeIds) {
				LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
				if (adListener != null) {
					adListener.onAdShowed();
				}
			}

			@Override
			public void onClick(MBridgeIds mBridgeIds) {
				LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
				if (adListener != null) {
					adListener.onAdClicked();
				}
			}

			@Override
			public void onLeaveApp(MBridgeIds mBridgeIds) {

			}

			@Override
			public void showFullScreen(MBridgeIds mBridgeIds) {

			}

			@Override
			public void closeFullScreen(MBridgeIds mBridgeIds) {

			}

			@Override
			public void onCloseBanner(MBridgeIds mBridgeIds) {
				LogUtils.logi(AD_LOG_TAG, StringCipher.decrypt(""));
				if (adListener != null) {
					adListener.onAdClosed();
				}
			}
		});
		bannerView.load();
	}

	@Override
	public void destroy() {
		super.destroy();

		if (bannerView != null) {
			if (bannerView.getParent() != null) {
				((ViewGroup) bannerView.getParent()).removeView(bannerView);
			}
			bannerView.release();
		}
	}
}
