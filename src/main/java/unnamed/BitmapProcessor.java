package unnamed;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    /**
     * Processes bitmap
     */
    Bitmap process(Bitmap bitmap);
}
