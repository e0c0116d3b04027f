package unnamed;

/**
 * 颜色混合
 */
public class ColorBlender {

    public static int blendColor(float rate, int startValue, int endValue) {
        int a1 = (startValue >> 24) & 0xFF;
        int r1 = (startValue >> 16) & 0xFF;
        int g1 = (startValue >> 8) & 0xFF;
        int b1 = startValue & 0xFF;

        int a2 = (endValue >> 24) & 0xFF;
        int r2 = (endValue >> 16) & 0xFF;
        int g2 = (endValue >> 8) & 0xFF;
        int b2 = endValue & 0xFF;
        int a = a1 + (int) ((a2 - a1) * rate);
        int r = r1 + (int) ((r2 - r1) * rate);
        int g = g1 + (int) ((g2 - g1) * rate);
        int b = b1 + (int) ((b2 - b1) * rate);
        return (a << 24) |
                (r << 16) |
                (g << 8) |
                b;
    }

}
