package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideInAnimatorFactory implements ViewAnimatorProvider {

    @Override
    public Animator[] createAnimators(View view) {
        ObjectAnimator translationIn = ObjectAnimator.ofFloat(
                view, "translationX", -view.getRootView().getWidth(), 0);
        return new Animator[]{translationIn};
    }
}
