/*
 * Displays a bitmap through a drawable that draws a darkening radial vignette over the bitmap
 * shader. display accepts only ImageViewAware targets. The gradient is rebuilt on each bounds
 * change because it is sized from rect.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class VignetteBitmapDisplayer extends BitmapDisplayerBase {

  public VignetteBitmapDisplayer(int roundedPixels, int margin) {
    super(roundedPixels, margin);
  }

  @Override
  public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
    if (!(imageAware instanceof ImageViewAware)) {
      throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
    }

    imageAware.setImageDrawable(new VignetteDrawable(bitmap, roundedPixels, margin));
  }

  protected static class VignetteDrawable extends BitmapDisplayerBase.BitmapDrawableBase {

    VignetteDrawable(Bitmap bitmap, int roundedPixels, int margin) {
      super(bitmap, roundedPixels, margin);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      float yRate = 0.7f;
      // The centre y is divided by 0.7 and the matrix then scales y by 0.7, so the centre lands
      // back on centerY and the circle becomes an ellipse at 70% height. With a width of 200, the
      // radius is 1.3*100 = 130. The gradient stays transparent up to 0.7 of the radius, then
      // ramps to 0x7f000000, black at alpha 127.
      Shader shader =
          new RadialGradient(rect.centerX(), rect.centerY() * 1.0f / yRate, rect.centerX()
              * 1.3f, new int[]{0, 0, 0x7f000000}, new float[]{
              0, yRate, 1.0f}, Shader.TileMode.CLAMP);
      Matrix matrix = new Matrix();
      matrix.setScale(1.0f, yRate);
      shader.setLocalMatrix(matrix);
      ComposeShader composeShader =
          new ComposeShader(bitmapShader, shader, PorterDuff.Mode.SRC_OVER);
      paint.setShader(composeShader);
    }
  }
}
