/*
 * Static factories for view animations: view-based Animation objects for translation, scaling and
 * fading, plus one property-animator set that slides and fades a view in. Each factory returns a
 * configured but unstarted animation, so the caller attaches it to a view and starts it. Durations
 * are fixed inside the factories, except verticalTranslate and percentTranslate, which take a
 * duration. The abstract no-op listener lets callers react to a single animation event.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

    /**
     * 垂直方向移动
     *
     * @param fromY    起始Y坐标
     * @param toY      结束Y坐标
     * @param duration 动画时间
     */
    public static Animation verticalTranslate(int fromY, int toY, int duration) {
        // From and to X are both 0, so only Y moves; this constructor treats the values as
        // absolute pixel offsets from the view's own position.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, fromY, toY);
        translateAnimation.setDuration(duration);
        return translateAnimation;
    }

    /**
     * 百分比位移效果(相对于父容器)
     */
    public static Animation percentTranslate(float fromYPercent, float toYPercent, int duration) {
        // Y values are fractions of the parent's height: fromYPercent 1.0 and toYPercent 0 slide
        // the view up from one parent height below into place.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, fromYPercent, Animation.RELATIVE_TO_PARENT, toYPercent);
        translateAnimation.setDuration(duration);
        return translateAnimation;
    }

    /**
     * 缩放动画，动画时长360ms
     */
    public static Animation scale(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        animation.setDuration(360);
        return animation;
    }

    public static AnimatorSet translateFadeIn(View view) {
        AnimatorSet translateF = new AnimatorSet();
        // A null view yields an empty set, so callers can still start the result without checking.
        if (view != null) {
            // Starts 250 px below its layout position and moves up to it over 400 ms; the 375 ms
            // alpha run from 0.4 finishes 25 ms earlier.
            ObjectAnimator translateFAnim = ObjectAnimator.ofFloat(view, "translationY", 250, 0).setDuration(400);
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0.4f, 1.0f).setDuration(375);
            translateF.playTogether(translateFAnim, alphaAnim);
        }
        return translateF;
    }

    /**
     * 透明度动画，动画时长360ms
     */
    public static Animation fade(boolean fadeIn) {
        // fadeIn true runs alpha 0 to 1 and false runs 1 to 0; the accelerate interpolator makes
        // the change slow at first and fastest at the end.
        Animation animation = new AlphaAnimation(fadeIn ? 0 : 1, fadeIn ? 1 : 0);
        animation.setDuration(360);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    /**
     * 中心点缩放
     */
    public static Animation scaleCenter(boolean in) {
        // Pivot at half the view's own width and height; in true grows from 0 to full size, false
        // shrinks to 0, using scale's 360 ms duration.
        return scale(in ? 0 : 1, in ? 1 : 0, in ? 0 : 1, in ? 1 : 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    /**
     * Empty bodies for all three callbacks, so a subclass overrides only the event it needs.
     */
    public static abstract class NoOpAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
