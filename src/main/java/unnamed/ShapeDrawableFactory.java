package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeDrawableFactory {
    public static GradientDrawable createRoundedDrawable(int cornerRadius, int color, boolean solid, int borderWidth) {
        float[] corners = {cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};

        GradientDrawable d = new GradientDrawable();
        d.setCornerRadii(corners);
        d.setColor(solid ? color : Color.TRANSPARENT);
        d.setStroke(solid ? 0 : borderWidth, color);
        return d;
    }


}
