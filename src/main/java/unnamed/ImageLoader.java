package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.zensaza.base.utils.GlideImageLoader;

/**
 * 图片加载入口
 */
public class ImageLoader {

    /**
     * 把网络图片（头像）圆形裁剪后加载进视图
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        // Loads url into imageView with a circle crop.
        GlideImageLoader.INSTANCE.displayCircleCrop(context, url, imageView, 0, 0);
    }
}
