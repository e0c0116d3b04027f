package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class AppToast {

    /**
     * Hands straight to ToastUtils2 and passes duration through unchanged.
     */
    public static Toast make(Context context, String text, int duration) {
        return ToastUtils2.makeToast(context, text, duration);
    }
}
