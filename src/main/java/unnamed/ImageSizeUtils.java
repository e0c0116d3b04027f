package unnamed;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * Provides calculations with image sizes, Bitmap sizes, scales
 */
public final class ImageSizeUtils {

    private static final int DEFAULT_MAX_SIZE = 2048;

    private ImageSizeUtils() {
    }

    private static ImageSize maxBitmapSize;

    static {
        // Max texture size reported by OpenGL, but at least the default size
        int maxTextureSize = DEFAULT_MAX_SIZE;
        int[] maxTextureSizeArr = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSizeArr, 0);

        maxTextureSize = Math.max(maxTextureSizeArr[0], maxTextureSize);

        maxBitmapSize = new ImageSize(maxTextureSize, maxTextureSize);
    }

    /**
     * Defines target size for image aware view. Width and height that are not positive are taken from the
     * maximum image size.
     *
     * @param imageAware    View which image should fit
     * @param maxImageSize  Maximum size of allowed image
     * @return Target size
     */
    public static ImageSize getImageSizeForView(ImageAware imageAware, ImageSize maxImageSize) {
        int width = imageAware.getWidth();
        if (width <= 0) width = maxImageSize.getWidth();

        int height = imageAware.getHeight();
        if (height <= 0) height = maxImageSize.getHeight();

        return new ImageSize(width, height);
    }

    // Increases the sample size until the sampled image fits into the max bitmap size
    private static int computeSampleSizeLoop(int width, int height, int sampleSize, boolean powerOf2Scale) {
        int maxWidth = maxBitmapSize.getWidth();
        int maxHeight = maxBitmapSize.getHeight();

        while ((width / sampleSize) > maxWidth || (height / sampleSize) > maxHeight) {
            if (powerOf2Scale) {
                sampleSize *= 2;
            } else {
                sampleSize++;
            }
        }
        return sampleSize;
    }

    /**
     * Computes maximum subsample size that is allowed for image with given sizes
     */
    public static int getMaxSampleSize(ImageSize imageSize) {
        int width = imageSize.getWidth();
        int height = imageSize.getHeight();

        int maxWidth = maxBitmapSize.getWidth();
        int maxHeight = maxBitmapSize.getHeight();

        int maxSampleSize = (int) Math.max(Math.ceil(width / (float) maxWidth), Math.ceil(height / (float) maxHeight));

        return maxSampleSize;
    }

    /**
     * Computes sample size for down-scaling original image to fit in target size, limited by the max acceptable
     * bitmap size (detected by OpenGL or 2048).
     *
     * @param srcSize          Original (image) size
     * @param targetSize       Target (view) size
     * @param viewScaleType    {@linkplain ViewScaleType Scale type} for placing image in view
     * @param powerOf2Scale    <i>true</i> - if sample size be a power of 2 (1, 2, 4, 8, ...)
     * @return Computed sample size
     */
    public static int computeImageSampleSize(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType,
            boolean powerOf2Scale) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        int scale = 1;
        switch (viewScaleType) {
            case FIT_INSIDE:
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    while ((halfWidth / scale) > targetWidth || (halfHeight / scale) > targetHeight) { // ||
                        scale *= 2;
                    }
                } else {
                    scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight); // max
                }
                break;
            case CROP:
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    while ((halfWidth / scale) > targetWidth && (halfHeight / scale) > targetHeight) { // &&
                        scale *= 2;
                    }
                } else {
                    scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight); // min
                }
                break;
            default:
                break;
        }

        if (scale < 1) {
            scale = 1;
        }
        scale = computeSampleSizeLoop(srcWidth, srcHeight, scale, powerOf2Scale);

        return scale;
    }

    /**
     * Computes scale of image relative <b>target size</b>
     *
     * @param srcSize          Original image size
     * @param targetSize       Target size
     * @param viewScaleType    {@linkplain ViewScaleType Scale type} for placing image in view
     * @param stretch          Whether source image should be stretched relative target size or just keep size of
     *                         source image
     * @return Computed scale
     */
    public static float computeImageScale(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType,
            boolean stretch) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        final float widthScale = srcWidth / (float) targetWidth;
        final float heightScale = srcHeight / (float) targetHeight;

        int destWidth;
        int destHeight;
        if ((viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale)
                || (viewScaleType == ViewScaleType.CROP && widthScale < heightScale)) {
            destWidth = targetWidth;
            destHeight = (int) (srcHeight / widthScale);
        } else {
            destWidth = (int) (srcWidth / heightScale);
            destHeight = targetHeight;
        }

        float scale = 1;
        if ((!stretch && destWidth < srcWidth && destHeight < srcHeight)
                || (stretch && destWidth != srcWidth && destHeight != srcHeight)) {
            scale = destWidth / (float) srcWidth;
        }

        return scale;
    }
}
