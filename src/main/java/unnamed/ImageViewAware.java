package unnamed;

import android.widget.ImageView;

/**
 * 包装 ImageView 的 {@link ImageAware}
 */
public class ImageViewAware extends com.nostra13.universalimageloader.core.imageaware.ImageViewAware implements ImageAware {

    public ImageViewAware(ImageView imageView) {
        super(imageView);
    }

    @Override
    public boolean isViewCollected() {
        // True once the wrapped view has been garbage collected and no longer needs loading.
        return isCollected();
    }
}
