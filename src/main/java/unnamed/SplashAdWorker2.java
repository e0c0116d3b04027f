package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zensaza.app.StringDecoder;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.listener.AdDownloadListener;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.csjcore.TTSplashUtil;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 开屏广告加载类
 */
public class SplashAdWorker2 extends TTAdLoader
{

    /**
     * 是否使用点睛开屏
     */
    private boolean useIcon;
    /**
     * 开屏广告对象
     */
    private TTSplashAd splashAd;

    /**
     * 点睛管理
     */
    private SplashClickEyeManager clickEyeManager;

    private SplashClickEyeListener clickEyeListener;

    public SplashAdWorker2(Context context, AdSource position, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String requestId)
    {
        super(context, position, positionConfigItem, adListener, params, requestId);
        useIcon = positionConfigItem.isUseIcon();
    }

    /**
     * 调试时提示是否支持开屏点睛
     */
    private void showClickEyeSupportToast()
    {
        if (useIcon)
        {
            boolean clickEyePause = TTSplashUtil.isSupportSplashClickEye();
            String msg = StringDecoder.decode("") + clickEyePause;
            LogUtils.logw(null, msg);
            if (SceneAdSdk.isDebug() && !clickEyePause)
            {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void showSplashAd(TTSplashAd splashAd, View splashContainer)
    {
        if (splashAd == null || splashContainer == null)
        {
            return;
        }

        if (context instanceof Activity)
        {
            Activity activity = (Activity) context;
            clickEyeListener = new SplashClickEyeListener(activity, splashAd, params.getBannerContainer(), params.isShouldShowTTSplashAnim());
            splashAd.setSplashClickEyeListener(clickEyeListener);

            clickEyeManager = SplashClickEyeManager.getInstance();
            clickEyeManager.attach(splashAd, splashContainer, activity.getWindow().getDecorView());
        }
        else
        {
            LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
        }
    }

    @Override
    protected Object getAdObject()
    {
        return splashAd;
    }

    @Override
    protected JSONObject getAdvertisersInformation() throws Throwable
    {
        // 通过反射读取广告对象内部的信息
        Field field = splashAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object innerAd = field.get(splashAd);

        Method infoMethod = innerAd.getClass().getDeclaredMethod(StringDecoder.decode(""));
        JSONObject information = (JSONObject) infoMethod.invoke(innerAd);
        return information;
    }

    @Override
    protected void doShow(Activity activity)
    {
        if (splashAd != null && splashAd.getSplashView().getParent() == null && params != null && params.getBannerContainer() != null)
        {
            params.getBannerContainer().addView(splashAd.getSplashView());
        }
    }

    @Override
    protected void loadAfterInit()
    {
        AdSlot adSlot = null;
        if (useIcon)
        {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(positionId)
                    .setImageAcceptedSize(1080, 1920);

            ViewGroup container = params.getBannerContainer();
            if (container != null)
            {
                int width = container.getWidth();
                int height = container.getHeight();

                if (width > 0 && height > 0)
                {
                    builder.setImageAcceptedSize(width, height);
                }
                else
                {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }

            adSlot = builder.build();
        }
        else
        {
            adSlot = buildDefaultSlot();
        }

        createAdNative2().loadSplashAd(adSlot, new TTAdNative.SplashAdListener()
        {
            @Override
            public void onError(int i, String s)
            {
                loadNext();
                loadFailStat(i + StringDecoder.decode("") + s);
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onTimeout()
            {
                loadNext();
                loadFailStat(StringDecoder.decode(""));

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd)
            {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                splashAd = ttSplashAd;
                applyEcpmFromExtra(splashAd.getMediaExtraInfo());

                if (useIcon)
                {
                    LogUtils.logw(AD_LOG_TAG, StringDecoder.decode(""));
                    showSplashAd(splashAd, splashAd.getSplashView());
                }
                else
                {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                }

                if (adListener != null)
                {
                    adListener.onAdLoaded();
                }

                // 处理下载
                splashAd.setDownloadListener(new AdDownloadListener(SplashAdWorker2.this));
                splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener()
                {
                    @Override
                    public void onAdClicked(View view, int i)
                    {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null)
                        {
                            adListener.onAdClicked();
                        }
                        // 点击后移除点睛视图
                        if (clickEyeListener != null && clickEyeListener.splashView != null)
                        {
                            TTSplashUtil.removeFromParent(clickEyeListener.splashView);
                            clickEyeListener.splashView = null;
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i)
                    {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null)
                        {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onAdSkip()
                    {
                        showClickEyeSupportToast();
                        if (adListener != null)
                        {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdTimeOver()
                    {
                        showClickEyeSupportToast();
                        if (adListener != null)
                        {
                            adListener.onVideoFinish();
                        }
                    }
                });
            }
        }, 5000);
    }

    /**
     * 开屏广告的点睛交互回调
     */
    public static class SplashClickEyeListener implements ISplashClickEyeListener
    {
        private SoftReference<Activity> activityRef;
        private TTSplashAd splashAd;
        private View splashContainer;
        private View splashView;
        // 是否执行点睛动画
        private boolean shouldShowAnimation;

        public SplashClickEyeListener(Activity activity, TTSplashAd splashAd, View splashContainer, boolean shouldShow)
        {
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.splashContainer = splashContainer;
            shouldShowAnimation = shouldShow;
        }

        @Override
        public boolean isSupportSplashClickEye(boolean isSupport)
        {
            SplashClickEyeManager.getInstance().setShowing(isSupport);
            return false;
        }

        @Override
        public void onSplashClickEyeAnimationFinish()
        {
            SplashClickEyeManager clickEyeManager = SplashClickEyeManager.getInstance();
            boolean isSupportSplashClickEyeAnimation = clickEyeManager.isShowing();
            if (shouldShowAnimation && isSupportSplashClickEyeAnimation)
            {
                LogUtils.logi(null, StringDecoder.decode(""));
                TTSplashUtil.removeFromParent(splashView);
            }
            clickEyeManager.release();
        }

        @Override
        public void onSplashClickEyeAnimationStart()
        {
            if (shouldShowAnimation)
            {
                startClickEye();
            }
        }

        private void startClickEye()
        {
            if (activityRef.get() == null || splashAd == null || splashContainer == null)
            {
                return;
            }

            SplashClickEyeManager clickEyeManager = SplashClickEyeManager.getInstance();
            ViewGroup containerView = (ViewGroup) activityRef.get().findViewById(android.R.id.content);
            ViewGroup animationView = containerView;

            // 点睛动画
            splashView = clickEyeManager.animateToClickEye(
                    splashContainer, containerView, animationView, new SplashClickEyeManager.ClickEyeMoveListener()
                    {
                        @Override
                        public void onMoveStart(int halfWidth)
                        {
                        }

                        @Override
                        public void onMoveEnd()
                        {
                            if (splashAd != null)
                            {
                                splashAd.splashClickEyeAnimationFinish();
                            }
                        }
                    }
            );
        }
    }
}
