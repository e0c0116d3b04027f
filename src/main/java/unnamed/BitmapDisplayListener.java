package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/** Shows the loaded bitmap on its target. */
public final class BitmapDisplayListener implements ImageLoadListener2 {

    // 接受加载成功的图片对象
    @Override
    public void onImageLoaded(Bitmap loadedImage, ImageAware imageTarget, LoadedFrom loadFrom) {
        imageTarget.setImageBitmap(loadedImage);
    }

}
