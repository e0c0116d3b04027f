package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeInAnimation implements ViewAnimatorProvider {
    private static final float DEFAULT_ALPHA = 0f;
    private final float startAlpha;

    public FadeInAnimation() {
        this(DEFAULT_ALPHA);
    }

    public FadeInAnimation(float startAlpha) {
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        };
    }
}
