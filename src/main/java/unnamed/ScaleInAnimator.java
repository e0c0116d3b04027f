/*
 * Supplies two animators that grow a view's X and Y scale together from a start value up to full
 * size.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 放大动画.
 *
 */

public class ScaleInAnimator implements ViewAnimatorProvider {

    private final static float DEFAULT_START_SCALE = 0.5f;

    private final float startScale;

    public ScaleInAnimator() {
        this(DEFAULT_START_SCALE);
    }

    public ScaleInAnimator(float startScale) {
        this.startScale = startScale;
    }

    @Override
    public Animator[] createAnimators(View view) {
        // Both animators use the same range so the view scales uniformly; with the default it
        // grows from half size to 1.
        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f);
        return new ObjectAnimator[] {scaleInX, scaleInY};
    }
}
