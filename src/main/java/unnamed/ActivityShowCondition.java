package unnamed;

import android.app.Activity;

public interface ActivityShowCondition {
    boolean canShowOn(Activity activity);
}
