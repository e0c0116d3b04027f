package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * 图片加载监听器
 */
public class ImageLoadListener {
    public void onDrawableLoaded(Drawable drawable) {
    }

    public void onGifLoaded(GifDrawable drawable) {
    }
}
