package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.utils.graphics.PxUtils;
import com.obraren.sceneadsdk.csjcore.TTSplashUtil;

/**
 * 闪屏点睛广告
 */

public class SplashClickEyeManager {

    /**
     * 点睛位置：0靠左，1靠右
     */
    private final static int STATE_ZERO = 0;

    private final static int STATE_ONE = 1;

    private static volatile SplashClickEyeManager INSTANCE = null;

    private TTSplashAd splashAd;

    private View splashClickEyeView;
    private int clickEyeWidth;
    private int clickEyeHeight;
    private int[] viewLocation = new int[2];
    private boolean showing = false;

    private int containerWidth;
    private int containerHeight;

    private int marginPx;

    private int bottomMarginPx;

    private int alignMode;

    private int animDuration;

    private static final String encodedKey = StringCipher.decrypt("");

    public interface ClickEyeMoveListener {

        void onMoveStart(int duration);

        void onMoveEnd();
    }

    private SplashClickEyeManager() {
        computeSizes();
        marginPx = PxUtils.dip2px(16);
        bottomMarginPx = PxUtils.dip2px(100);
        alignMode = STATE_ONE; //default: ALIGN_RIGHT
        animDuration = 300;
    }


    /**
     * 获取单例
     */
    public static SplashClickEyeManager getInstance() {
        if (INSTANCE == null) {
            synchronized (SplashClickEyeManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SplashClickEyeManager();
                }
            }
        }

        return INSTANCE;
    }


    private void computeSizes() {
        //屏幕小边长作为基准
        int screenRatio = Math.min(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth());
        if (splashAd != null && splashAd.getSplashClickEyeSizeToDp() != null) {
            clickEyeWidth = PxUtils.dip2px(splashAd.getSplashClickEyeSizeToDp()[0]);
            clickEyeHeight = PxUtils.dip2px(splashAd.getSplashClickEyeSizeToDp()[1]);
        } else {
            clickEyeWidth = Math.round(screenRatio * 0.3f);
            clickEyeHeight = Math.round(clickEyeWidth * 16 / 9);
        }
    }

    public ViewGroup showOnContainers(ViewGroup container, final ViewGroup target, final ClickEyeMoveListener listener) {
        if (container == null || target == null || splashAd == null || splashClickEyeView == null) {
            return null;
        }
        return animateToClickEye(splashClickEyeView, container, target, listener);
    }

    public ViewGroup animateToClickEye(final View splashClickEyeView, ViewGroup container, final ViewGroup target, final ClickEyeMoveListener listener) {
        if (splashClickEyeView == null || target == null) {
            return null;
        }
        final int[] startLocation = new int[2];
        splashClickEyeView.getLocationOnScreen(startLocation);
        Context context = target.getContext();
        int startViewWidth = splashClickEyeView.getWidth();
        int startViewHeight = splashClickEyeView.getHeight();
        final int containerWidth = container.getWidth() == 0 ? this.containerWidth : container.getWidth();
        final int containerHeight = container.getHeight() == 0 ? this.containerHeight : container.getHeight();

        final float scaleW = clickEyeWidth / (float) startViewWidth;
        final float scaleH = clickEyeHeight / (float) startViewHeight;
        final float endX = alignMode == STATE_ZERO ? marginPx : (containerWidth - marginPx - clickEyeWidth);
        final float endY = containerHeight - bottomMarginPx - clickEyeHeight;
        TTSplashUtil.removeFromParent(splashClickEyeView);
        container.addView(splashClickEyeView, new FrameLayout.LayoutParams(startViewWidth, startViewHeight));
        final FrameLayout targetReceipt = new FrameLayout(context);
        splashClickEyeView.setPivotX(0);
        splashClickEyeView.setPivotY(0);

        splashClickEyeView.animate()
                .scaleX(scaleW).scaleY(scaleH)
                .x(endX)
                .y(endY)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(animDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) {
                            listener.onMoveStart(animDuration);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        TTSplashUtil.removeFromParent(splashClickEyeView);
                        splashClickEyeView.setScaleX(1.0f);
                        splashClickEyeView.setScaleY(1.0f);
                        splashClickEyeView.setX(0);
                        splashClickEyeView.setY(0);

                        //targetReceipt需要放在target内
                        int[] targetLocation = new int[2];
                        target.getLocationOnScreen(targetLocation);
                        float translationX = endX - targetLocation[0] + startLocation[0];
                        float translationY = endY - targetLocation[1] + startLocation[1];

                        //targetReceipt在target内
                        targetReceipt.addView(splashClickEyeView, -1, -1);
                        FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams(clickEyeWidth, clickEyeHeight);
                        target.addView(targetReceipt, surfaceParams);
                        targetReceipt.setTranslationX(translationX);
                        targetReceipt.setTranslationY(translationY);
                        if (listener != null) {
                            listener.onMoveEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
        return targetReceipt;
    }

    public TTSplashAd getSplashAd() {
        return splashAd;
    }

    public void release() {
        splashAd = null;
        splashClickEyeView = null;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public boolean isShowing() {
        return showing;
    }

    public void attach(TTSplashAd splashAd, View splashAdView, View splashRootView) {
        this.splashAd = splashAd;
        this.splashClickEyeView = splashAdView;
        //记录初始位置信息
        splashAdView.getLocationOnScreen(viewLocation);
        containerWidth = splashRootView.getWidth();
        containerHeight = splashRootView.getHeight();
        computeSizes();
    }
}
