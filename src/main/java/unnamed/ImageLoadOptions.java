package unnamed;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * 图片解码所需的信息
 */
public class ImageLoadOptions {

	private final String uri;

	private final String cacheKey;

	private final String tag;

	private final ViewScaleType viewScaleType;

	private final ImageSize imageSize;

	private final ImageScaleType scaleType;

	private final ImageDownloader downloader;

	private final boolean shouldCache;

	private final BitmapFactory.Options decodeOptions;

	private final Object extraData;

	public ImageLoadOptions(String uri, String cacheKey, String tag, ImageSize imageSize, ViewScaleType viewScaleType, ImageDownloader downloader, DisplayImageOptions options) {
		this.uri = uri;
		this.cacheKey = cacheKey;
		this.tag = tag;
		this.imageSize = imageSize;
		this.scaleType = options.getImageScaleType();
		this.viewScaleType = viewScaleType;
		this.downloader = downloader;
		this.extraData = options.getExtraForDownloader();
		this.shouldCache = options.isConsiderExifParams();

		decodeOptions = new BitmapFactory.Options();
		copyOptions(options.getDecodingOptions(), decodeOptions);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void copyBitmapFields(BitmapFactory.Options fromOptions, BitmapFactory.Options toOptions) {
		toOptions.inBitmap = fromOptions.inBitmap;
		toOptions.inMutable = fromOptions.inMutable;
	}

	private void copyOptions(BitmapFactory.Options fromOptions, BitmapFactory.Options toOptions) {
		toOptions.inDensity = fromOptions.inDensity;
		toOptions.inDither = fromOptions.inDither;
		toOptions.inInputShareable = fromOptions.inInputShareable;
		toOptions.inJustDecodeBounds = fromOptions.inJustDecodeBounds;
		toOptions.inPreferredConfig = fromOptions.inPreferredConfig;
		toOptions.inPurgeable = fromOptions.inPurgeable;
		toOptions.inSampleSize = fromOptions.inSampleSize;
		toOptions.inScaled = fromOptions.inScaled;
		toOptions.inScreenDensity = fromOptions.inScreenDensity;
		toOptions.inTargetDensity = fromOptions.inTargetDensity;
		toOptions.inTempStorage = fromOptions.inTempStorage;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
			copyPreferQualityOption(fromOptions, toOptions);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			copyBitmapFields(fromOptions, toOptions);
		}
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
	private void copyPreferQualityOption(BitmapFactory.Options fromOptions, BitmapFactory.Options toOptions) {
		toOptions.inPreferQualityOverSpeed = fromOptions.inPreferQualityOverSpeed;
	}

	public ViewScaleType getViewScaleType() {
		return viewScaleType;
	}

	public boolean isShouldCache() {
		return shouldCache;
	}

	public ImageSize getImageSize() {
		return imageSize;
	}

	public Object getExtraData() {
		return extraData;
	}

	public ImageDownloader getDownloader() {
		return downloader;
	}

	public BitmapFactory.Options getDecodeOptions() {
		return decodeOptions;
	}

	public String getTag() {
		return tag;
	}

	public ImageScaleType getScaleType() {
		return scaleType;
	}

	public String getUri() {
		return uri;
	}

	public String getCacheKey() {
		return cacheKey;
	}
}
