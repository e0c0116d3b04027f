/*
 * Holds image-load settings such as override size, placeholder and error images, quality, cache
 * and animation flags, decode format, signature and a transform mode, assembled through a fluent
 * Builder. Each setter stores one value and returns the builder; build copies every builder field
 * into a new options object that has only getters, so it does not change after building. Reference
 * values such as drawables, theme and signature are shared with the builder, not duplicated. The
 * builder stays reusable, and later setter calls affect only objects built afterwards.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class ImageLoadOptions2 {
    private int overrideWidth;
    private int overrideHeight;
    private int errorId;
    private int fallbackId;
    private int quality;
    private int maxHeight;
    private int loadingId;
    private int placeholderId;
    private Drawable placeholderDrawable;
    private Drawable errorDrawable;
    private boolean crossFadeEnabled;
    private boolean skipMemoryCache;
    private boolean dontAnimate;
    private boolean transitionEnabled;
    private float thumbnailMultiplier;
    private float sizeMultiplier;
    private DownsampleStrategy downsampleStrategy;
    private DecodeFormat decodeFormat;
    private Resources.Theme theme;
    private Key signature;
    /**
     * 0 unless a useTransformMode method chose 10, 11 or 12.
     */
    private int transformMode;

    public Key getSignature() {
        return signature;
    }

    public float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public int getQuality() {
        return quality;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public boolean isDontAnimate() {
        return dontAnimate;
    }

    public Resources.Theme getTheme() {
        return theme;
    }

    public boolean isTransitionEnabled() {
        return transitionEnabled;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public int getLoadingId() {
        return loadingId;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public float getThumbnailMultiplier() {
        return thumbnailMultiplier;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public DownsampleStrategy getDownsampleStrategy() {
        return downsampleStrategy;
    }

    public int getErrorId() {
        return errorId;
    }

    public int getFallbackId() {
        return fallbackId;
    }

    public Drawable getErrorDrawable() {
        return errorDrawable;
    }

    public int getTransformMode() {
        return transformMode;
    }

    public DecodeFormat getDecodeFormat() {
        return decodeFormat;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public boolean isCrossFadeEnabled() {
        return crossFadeEnabled;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    /**
     * Private, so instances come only from Builder.build; all 21 fields are copied here, so a new
     * option needs a field, a builder field and a line in this copy.
     */
    private ImageLoadOptions2(Builder builder) {
        this.overrideWidth = builder.overrideWidth;
        this.overrideHeight = builder.overrideHeight;
        this.errorId = builder.errorId;
        this.fallbackId = builder.fallbackId;
        this.quality = builder.quality;
        this.maxHeight = builder.maxHeight;
        this.loadingId = builder.loadingId;
        this.placeholderId = builder.placeholderId;
        this.placeholderDrawable = builder.placeholderDrawable;
        this.errorDrawable = builder.errorDrawable;
        this.crossFadeEnabled = builder.crossFadeEnabled;
        this.skipMemoryCache = builder.skipMemoryCache;
        this.dontAnimate = builder.dontAnimate;
        this.transitionEnabled = builder.transitionEnabled;
        this.thumbnailMultiplier = builder.thumbnailMultiplier;
        this.sizeMultiplier = builder.sizeMultiplier;
        this.downsampleStrategy = builder.downsampleStrategy;
        this.decodeFormat = builder.decodeFormat;
        this.theme = builder.theme;
        this.signature = builder.signature;
        this.transformMode = builder.transformMode;
    }


    /**
     * Mutable and unsynchronized; fields start at the defaults below and setters overwrite them,
     * so the last call for a value wins.
     */
    public static final class Builder {
        /**
         * 0 until setOverrideSize sets width and height together.
         */
        private int overrideWidth;
        private int overrideHeight;
        /**
         * 0 until set, as are fallbackId, loadingId and placeholderId.
         */
        private int errorId;
        private int fallbackId;
        /**
         * -1 until set, outside the 0 to 100 range annotated on setQuality; maxHeight also starts
         * at -1.
         */
        private int quality = -1;
        private int maxHeight = -1;
        private int loadingId;
        private int placeholderId;
        private Drawable placeholderDrawable;
        private Drawable errorDrawable;
        /**
         * The only flag defaulting to true; the other booleans start false.
         */
        private boolean crossFadeEnabled = true;
        private boolean skipMemoryCache;
        private boolean dontAnimate;
        private boolean transitionEnabled;
        /**
         * -1 until set, outside the 0.0 to 1.0 range on its setter; sizeMultiplier shares this
         * default.
         */
        private float thumbnailMultiplier = -1;
        private float sizeMultiplier = -1;
        /**
         * null until set, like decodeFormat, theme, signature and both drawables.
         */
        private DownsampleStrategy downsampleStrategy;
        private DecodeFormat decodeFormat;
        private Resources.Theme theme;
        private Key signature;
        private int transformMode;


        /**
         * Range annotations are checked by lint only; nothing is rejected at runtime, so 1.5 would
         * be stored as is.
         */
        public Builder setSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
            this.sizeMultiplier = sizeMultiplier;
            return this;
        }

        public Builder setQuality(@IntRange(from = 0, to = 100) int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setMaxHeight(@IntRange(from = 0) int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        /**
         * Each useTransformMode method overwrites the same field, so calling useTransformMode10
         * then useTransformMode12 leaves 12.
         */
        public Builder useTransformMode10() {
            this.transformMode = 10;
            return this;
        }

        public Builder setDecodeFormat(@NonNull DecodeFormat decodeFormat) {
            this.decodeFormat = decodeFormat;
            return this;
        }

        /**
         * Each call makes a fresh snapshot, and the builder remains usable afterwards.
         */
        public ImageLoadOptions2 build() {
            return new ImageLoadOptions2(this);
        }

        public Builder setDownsampleStrategy(@NonNull DownsampleStrategy downsampleStrategy) {
            this.downsampleStrategy = downsampleStrategy;
            return this;
        }

        public Builder setErrorId(@NonNull int errorId) {
            this.errorId = errorId;
            return this;
        }

        public Builder setThumbnailMultiplier(@FloatRange(from = 0.0, to = 1.0) float thumbnailMultiplier) {
            this.thumbnailMultiplier = thumbnailMultiplier;
            return this;
        }

        public Builder setSkipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public Builder setSignature(@NonNull Key signature) {
            this.signature = signature;
            return this;
        }

        /**
         * Accepts null, which puts back the default.
         */
        public Builder setPlaceholderDrawable(Drawable drawable) {
            placeholderDrawable = drawable;
            return this;
        }

        /**
         * Passing null clears a theme set earlier.
         */
        public Builder setTheme(@Nullable Resources.Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder useTransformMode12() {
            this.transformMode = 12;
            return this;
        }

        public Builder setDontAnimate(boolean dontAnimate) {
            this.dontAnimate = dontAnimate;
            return this;
        }

        public Builder setPlaceholderId(@DrawableRes int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        public Builder setLoadingId(@DrawableRes int loadingId) {
            this.loadingId = loadingId;
            return this;
        }

        public Builder useTransformMode11() {
            this.transformMode = 11;
            return this;
        }

        /**
         * Both sizes are replaced in one call, with no check that they are positive.
         */
        public Builder setOverrideSize(int width, int height) {
            this.overrideWidth = width;
            this.overrideHeight = height;
            return this;
        }

        /**
         * Accepts null, which puts back the default.
         */
        public Builder setErrorDrawable(Drawable drawable) {
            this.errorDrawable = drawable;
            return this;
        }

        public Builder setTransitionEnabled(boolean transitionEnabled) {
            this.transitionEnabled = transitionEnabled;
            return this;
        }

        public Builder setCrossFadeEnabled(boolean crossFadeEnabled) {
            this.crossFadeEnabled = crossFadeEnabled;
            return this;
        }

        public Builder setFallbackId(@NonNull int fallbackId) {
            this.fallbackId = fallbackId;
            return this;
        }


    }

}
