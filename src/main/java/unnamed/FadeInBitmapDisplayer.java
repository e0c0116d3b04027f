package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * Displays bitmap with {@link AlphaAnimation} alpha-animation (fade-in).<br />
 */
public class FadeInBitmapDisplayer implements ImageLoadListener2 {

	private final int durationMillis;
	private final boolean animateFromNetwork;
	private final boolean animateFromDisc;
	private final boolean animateFromMemory;

	public FadeInBitmapDisplayer(int durationMillis) {
		this(durationMillis, true, true, true);
	}

	public FadeInBitmapDisplayer(int durationMillis, boolean animateFromNetwork, boolean animateFromDisk, boolean animateFromMemory) {
		this.durationMillis = durationMillis;
		this.animateFromNetwork = animateFromNetwork;
		this.animateFromDisc = animateFromDisk;
		this.animateFromMemory = animateFromMemory;
	}

	public static void animateView(View imageView, int durationMillis) {
		if (imageView != null) {
			AlphaAnimation fadeImage = new AlphaAnimation(0.0f, 1.0f);
			fadeImage.setDuration(durationMillis);
			fadeImage.setInterpolator(new DecelerateInterpolator());
			imageView.startAnimation(fadeImage);
		}
	}

	@Override
	public void onImageLoaded(Bitmap bm, ImageAware imageAware, LoadedFrom from) {
		imageAware.setImageBitmap(bm);

		if ((animateFromNetwork && from == LoadedFrom.NETWORK) ||
				(animateFromDisc && from == LoadedFrom.DISC_CACHE) ||
				(animateFromMemory && from == LoadedFrom.MEMORY_CACHE)) {
			animateView(imageAware.getWrappedView(), durationMillis);
		}
	}
}
