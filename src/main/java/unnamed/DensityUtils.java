package unnamed;

import android.content.res.Resources;

public class DensityUtils {
    public float density;

    public DensityUtils() {
        this.density = Resources.getSystem().getDisplayMetrics().density;
    }


    //像素转化为dp
    public static float pxToDp(int pxValue) {
        return pxValue / Resources.getSystem().getDisplayMetrics().density;
    }


    //dp转化为像素
    public static int dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public float toDp(int pxValue) {
        return pxValue / density;
    }


    public int toPx(float dpValue) {
        return (int) (dpValue * density + 0.5f);
    }

}
