package unnamed;

import android.animation.Animator;
import android.view.View;

public interface ViewAnimatorProvider {
    Animator[] createAnimators(View view);
}
