package unnamed;

import android.view.View;

public interface AdViewFilter {

    boolean canShow(View adView);

    boolean canClick(View adView);
}
