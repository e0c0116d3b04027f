package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import c.x.s.InsideGuideService;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * 广告的请求、展示任务
 */
abstract class AbstractAdTask implements ComponentLifecycle, AdLifecycle {

	static final String LOG_TAG = InsideGuideService.TAG + StringCipher.decrypt("");
	/** 广告数据源 */
	private final AdPlaybackState adSource;
	/** 加载控制器，用于控制当前广告是否可以加载展示 */
	private final Controller loadController;

	protected AbstractAdTask(@NonNull AdPlaybackState source) {
		this.adSource = source;
		this.loadController = new TaskController(this);
	}

	/** 获得广告位信息，不包含广告商信息 */
	protected abstract String getPlacementId();

	/** 广告过期时长（毫秒），无广告时为0 */
	@Override
	public long a() {
		long expiredTime = 0;
		AppInfo appInfo = adSource.b();
		if (null != appInfo) {
			 expiredTime = appInfo.getExpireSeconds() * 1000;
		}
		
		return  expiredTime;
	}

	/** 请求广告 */
	@Override
	public void b() {
		if (!loadController.isReady()) {
			// 当前广告位不允许加载
			LogUtils.logd(LOG_TAG, getPlacementId() + StringCipher.decrypt(""));
			return;
		}
		// 加载广告
		AppInfo appInfo = adSource.b();
		if (null != appInfo && isValidAd(appInfo)) {
			// 是有效且可以展示的广告，直接请求使用
			d();
		}
	}

	/**
	 * 广告是否有效
	 * 
	 * @param appInfo
	 *            广告
	 * @return true-对应广告位可能展示当前广告，false-对应广告位不可能展示当前广告
	 */
	protected abstract boolean isValidAd(AppInfo appInfo);

	@Override
	public void c() {
		if (!adSource.a()) {
			// 当前不可展示。
			LogUtils.logd(LOG_TAG, getPlacementId() + StringCipher.decrypt(""));
			return;
		}
		// 可以展示
		AppInfo appInfo = adSource.b();
		if (null != appInfo && isValidAd(appInfo)) {
			// 广告有效时可以加载展示
			LogUtils.logd(LOG_TAG, getPlacementId() + StringCipher.decrypt(""));
			loadController.start();
		}
	}

	/** 展示广告 */
	@Override
	public void d() {
		// 发送广告请求事件
		EventBuilder
				.create()
				.setCategory(StringCipher.decrypt(""))
				.setAction(this.getPlacementId())
				.setLabel(
						InsideGuideManager.getInstance(SceneAdCacheUtils.getAppContext()).getCurrentPackageName())
				.send();
		if (!adSource.a()) {
			// 当前不可展示
			LogUtils.logd(LOG_TAG, getPlacementId() + StringCipher.decrypt(""));
			return;
		}
		// 可以展示，要展示广告
		LogUtils.logd(LOG_TAG, getPlacementId() + StringCipher.decrypt(""));
		AppInfo appInfo = adSource.b();
		if (null != appInfo) {
			appInfo.setPlacementId(getPlacementId());
		}
		adSource.a(false);
	}

	@Override
	public void e() {
	}

	@Override
	public void f() {
		loadController.stop();
	}

	@Override
	public void a(Context context) {
	}

	@Override
	public void start() {
		c();
	}

	@Override
	public void stop() {
		f();
	}

	@Override
	public void destroy() {
		e();
	}
}
