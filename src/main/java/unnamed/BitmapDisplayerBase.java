package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * 圆角位图显示器：把位图画成带圆角、四周留边的 Drawable
 */
public class BitmapDisplayerBase implements ImageLoadListener2 {

    protected final int roundedPixels;
    protected final int margin;

    public BitmapDisplayerBase(int roundedPixels, int margin) {
        this.roundedPixels = roundedPixels;
        this.margin = margin;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        display(bitmap, imageAware, loadedFrom);
    }

    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewAware targets are drawn; any other target throws, so callers must wrap an
        // ImageView.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        // Builds a new drawable for each load, carrying the corner radius and margin.
        imageAware.setImageDrawable(new BitmapDrawableBase(bitmap, roundedPixels, margin));
    }

    public static class BitmapDrawableBase extends Drawable {

        protected final float cornerRadius;
        protected final int margin;
        protected final RectF rect = new RectF();
        protected final RectF bitmapRect;
        protected final BitmapShader bitmapShader;
        protected final Paint paint;

        public BitmapDrawableBase(Bitmap bitmap, int cornerRadius, int margin) {
            this.cornerRadius = cornerRadius;
            this.margin = margin;
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Source rectangle is the bitmap less the margin on every side. Example: 100x80 with
            // margin 4 gives 4,4 to 96,76.
            bitmapRect = new RectF(margin, margin, bitmap.getWidth() - margin, bitmap.getHeight() - margin);
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(bitmapShader);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // Destination is the bounds less the same margin. Example: a 200x160 view draws into
            // 4,4 to 196,156.
            rect.set(margin, margin, bounds.width() - margin, bounds.height() - margin);
            // 位图铺满留边后的区域
            Matrix matrix = new Matrix();
            // FILL stretches the source onto the destination without keeping the aspect ratio.
            matrix.setRectToRect(bitmapRect, rect, Matrix.ScaleToFit.FILL);
            bitmapShader.setLocalMatrix(matrix);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }

        @Override
        public int getOpacity() {
            // Rounded corners leave transparent pixels, so the drawable is never reported as
            // opaque.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }
    }
}
