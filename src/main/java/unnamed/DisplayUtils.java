package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtils {
    public static int dpToPx(Context context, double value) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }
}
