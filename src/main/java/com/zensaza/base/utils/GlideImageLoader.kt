/*
 * Displays images in ImageViews through Glide, from URLs, drawable resources, local files and
 * in-memory bitmaps, with a fixed set of crop, rounding, blur and caching choices. Each public
 * display method builds a RequestOptions with one of the private option builders and passes it to
 * a private loader. The loader checks the Context, then starts the Glide request into the given
 * ImageView. The object has no fields, so calls do not depend on each other and can come in any
 * order. Each request follows the lifecycle that Glide.with derives from the Context passed in.
 */
package com.zensaza.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import java.io.File
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideImageLoader {
    private fun loadResource(context: Context, @DrawableRes resId: Int, options: RequestOptions, view: ImageView) {
        // Glide refuses to start a load for a destroyed Activity, so the request is skipped
        // instead; other Context types are not checked.
        if (context is Activity && context.isDestroyed) return

        // DrawableTransitionOptions().crossFade() uses Glide's default fade, with cross-fade
        // disabled, so the previous drawable is not faded out.
        Glide.with(context)
            .load(resId)
            .transition(DrawableTransitionOptions().crossFade())
            .apply(options)
            .into(view)
    }


    /**
     * Loads a file and reports the result to listener; under Glide's RequestListener contract, a
     * callback that returns true stops the view from being updated.
     */
    private fun loadFile(context: Context, file: File, options: RequestOptions, view: ImageView, listener: RequestListener<Drawable>) {
        if (context is Activity && context.isDestroyed) return

        // With cross-fade enabled the previous drawable also fades out, so it does not stay
        // visible behind a transparent image.
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(context)
            .load(file)
            .transition(DrawableTransitionOptions.with(factory))
            .apply(options)
            .listener(listener)
            .into(view)
    }


    private fun loadUrl(context: Context, url: String?, options: RequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) return

        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        // Of the two transition calls the second replaces the first, so the fade comes from
        // factory with cross-fade enabled.
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions().crossFade())
            .transition(DrawableTransitionOptions.with(factory))
            .apply(options)
            .into(view)
    }

    /**
     * Same request as loadUrl, except that listener sees the load outcome before the ImageView is
     * set.
     */
    private fun loadUrlWithListener(
        context: Context,
        url: String?,
        options: RequestOptions,
        view: ImageView,
        listener: RequestListener<Drawable>,
    ) {
        if (context is Activity && context.isDestroyed) return

        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.with(factory))
            .apply(options)
            .listener(listener)
            .into(view)
    }

    /**
     * With every default this is a plain centerCrop load cached with DiskCacheStrategy.ALL, which
     * keeps both the source data and the transformed result on disk.
     */
    fun displayUrl(
        context: Context,
        url: String?,
        imageView: ImageView,
        fitCenter: Boolean = false,
        circleCrop: Boolean = false,
        transformation: Transformation<Bitmap>? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
    ) {
        loadUrl(context, url, createOptions(fitCenter, circleCrop, transformation, strategy), imageView)
    }

    /**
     * One drawable serves as both placeholder and error image, so the same picture shows while
     * loading and when the url fails or is null.
     */
    fun displayUrlPlaceholder(context: Context, url: String?, imageView: ImageView, @DrawableRes placeholderErrorRes: Int) {
        loadUrl(context, url, createCenterCropOptions(placeholderErrorRes, placeholderErrorRes, false, null), imageView)
    }

    fun displayLocalFile(context: Context, filePath: String?, imageView: ImageView) {
        loadLocalFile(context, filePath, createOptions(), imageView)
    }

    /**
     * The placeholder and error options still apply, so a resId that fails to decode shows
     * placeholderErrorRes.
     */
    fun displayResource(context: Context, @DrawableRes resId: Int, imageView: ImageView, @DrawableRes placeholderErrorRes: Int) {
        loadResource(context, resId, createCenterCropOptions(placeholderErrorRes, placeholderErrorRes, false, null), imageView)
    }

    /**
     * radius and margin are in pixels of the cropped bitmap; for example, radius 16, margin 0 and
     * CornerType.TOP round only the two top corners after CenterCrop has fitted the image to the
     * view.
     */
    fun displayRoundedCorners(
        context: Context,
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholderRes: Int,
        @DrawableRes errorRes: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType,
    ) {
        loadUrl(
            context,
            url,
            createCenterCropOptions(placeholderRes, errorRes, false, RoundedCornersTransformation(radius, margin, cornerType)),
            imageView,
        )
    }

    /**
     * Same as displayRoundedCorners, with one drawable used for both loading and failure.
     */
    fun displayRoundedCornersPlaceholder(
        context: Context,
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholderAndErrorRes: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType,
    ) {
        loadUrl(
            context,
            url,
            createCenterCropOptions(placeholderAndErrorRes, placeholderAndErrorRes, false, RoundedCornersTransformation(radius, margin, cornerType)),
            imageView,
        )
    }

    /**
     * Rounds a local drawable rather than a URL, with placeholderRes also used as the error image.
     */
    fun displayResRoundedCorners(
        context: Context,
        @DrawableRes resId: Int,
        imageView: ImageView,
        placeholderRes: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType,
    ) {
        loadResource(
            context,
            resId,
            createCenterCropOptions(placeholderRes, placeholderRes, false, RoundedCornersTransformation(radius, margin, cornerType)),
            imageView,
        )
    }

    /**
     * override(width, height) makes Glide decode and transform at that size instead of the view's
     * size.
     */
    fun displayRoundedCornersResized(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType,
        res: Int,
        width: Int,
        height: Int,
    ) {
        // Example: override(200, 100) with CenterCrop crops the image to 200x100 pixels and then
        // rounds its corners, whatever the ImageView's measured size.
        val requestOptions = createCenterCropOptions(res, res, false, RoundedCornersTransformation(radius, margin, cornerType)).override(width, height)
        loadUrl(context, url, requestOptions, imageView)
    }

    fun displayRoundedCornersOverride(
        context: Context,
        url: String?,
        imageView: ImageView,
        res: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType,
        width: Int,
        height: Int,
    ) {
        // Builds the same options as displayRoundedCornersResized; only the parameter order
        // differs, with res before radius.
        val requestOptions = createCenterCropOptions(res, res, false, RoundedCornersTransformation(radius, margin, cornerType)).override(width, height)
        loadUrl(context, url, requestOptions, imageView)
    }

    fun displayCircleCrop(context: Context, url: String?, imageView: ImageView, @DrawableRes placeholderRes: Int, @DrawableRes errorRes: Int) {
        // The circle is cut from the centre-cropped bitmap, so a 300x200 image is cropped to the
        // middle 200x200 before masking.
        loadUrl(context, url, createCenterCropOptions(placeholderRes, errorRes, true, null), imageView)
    }

    fun displayCenterCrop(context: Context, url: String?, imageView: ImageView, @DrawableRes placeholderRes: Int, @DrawableRes errorRes: Int) {
        // No extra transformation is passed, so the CenterCrop alone decides the result.
        val requestOptions = createCenterCropOptions(placeholderRes, errorRes, false, null)
        loadUrl(context, url, requestOptions, imageView)
    }

    fun displayCenterCropRoundedCorners(
        context: Context,
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholderRes: Int,
        @DrawableRes errorRes: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType,
    ) {
        // Builds the same options as displayRoundedCorners under another name.
        val requestOptions = createCenterCropOptions(placeholderRes, errorRes, false, RoundedCornersTransformation(radius, margin, cornerType))
        loadUrl(context, url, requestOptions, imageView)
    }

    fun displayRoundedCornersWithPlaceholder(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderId: Int,
        errorId: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType,
    ) {
        // createTransformOptions adds no CenterCrop, so corners are rounded on the uncropped
        // bitmap, and the ImageView's own scaleType decides how the result is fitted.
        val requestOptions = createTransformOptions(placeholderId, errorId, false, RoundedCornersTransformation(radius, margin, cornerType))
        loadUrl(context, url, requestOptions, imageView)
    }

    fun displayRoundedCornersAll(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholderErrorRes: Int,
    ) {
        // Corner type is fixed to ALL, so all four corners get the same radius.
        loadUrl(
            context,
            url,
            createCenterCropOptions(placeholderErrorRes, placeholderErrorRes, false, RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)),
            imageView,
        )
    }

    fun displayBlur(
        context: Context,
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholderRes: Int,
        @DrawableRes errorRes: Int,
        blurRadius: Int,
    ) {
        // BlurTransformation runs after CenterCrop, so the blur covers only the cropped area; a
        // larger blurRadius gives a stronger blur.
        loadUrl(context, url, createCenterCropOptions(placeholderRes, errorRes, false, BlurTransformation(blurRadius)), imageView)
    }

    fun displayBitmap(context: Context, bitmap: Bitmap?, imageView: ImageView, @DrawableRes placeholderErrorRes: Int) {
        // The bitmap is passed straight to Glide as the model; placeholderErrorRes covers loading
        // and failure.
        loadBitmapImage(context, bitmap, createCenterCropOptions(placeholderErrorRes, placeholderErrorRes, false, null), imageView)
    }

    // Only loads paths that are non-empty and exist on disk.
    private fun loadLocalFile(context: Context, filePath: String?, options: RequestOptions, view: ImageView) {
        // Same destroyed-Activity guard as the other loaders.
        if (context is Activity && context.isDestroyed) return

        // TextUtils.isEmpty returns true for null, so the !! is reached only with a non-null path;
        // otherwise the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(filePath) && File(filePath!!).exists()) {
            Glide.with(context)
                .load(filePath)
                .transition(DrawableTransitionOptions().crossFade())
                .apply(options)
                .into(view)
        }
    }

    /**
     * asBitmap makes Glide decode to a Bitmap, so no drawable cross-fade is applied and the image
     * appears without a transition.
     */
    private fun loadBitmap(context: Context, filePath: String?, options: RequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) return

        Glide.with(context)
            .asBitmap()
            .load(filePath)
            .apply(options)
            .into(view)
    }

    /**
     * Same shape as loadResource, but the model is an already decoded Bitmap.
     */
    private fun loadBitmapImage(context: Context, bitmap: Bitmap?, options: RequestOptions, view: ImageView) {
        if (context is Activity && context.isDestroyed) return

        Glide.with(context)
            .load(bitmap)
            .transition(DrawableTransitionOptions().crossFade())
            .apply(options)
            .into(view)
    }


    /**
     * Mirrors createCenterCropOptions but fits the whole image inside the view instead of cropping
     * it.
     */
    private fun createFitCenterOptions(
        @DrawableRes placeholderRes: Int,
        @DrawableRes errorRes: Int,
        circleCrop: Boolean,
        transformation: Transformation<Bitmap>?,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
    ): RequestOptions {
        // PREFER_ARGB_8888 keeps four bytes per pixel with alpha, so a 100x100 image takes 40,000
        // bytes in memory.
        val options = RequestOptions()
            .fitCenter()
            .placeholder(placeholderRes)
            .error(errorRes)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(strategy)

        // The result of circleCrop() is not reassigned, so the call counts only because it updates
        // options itself.
        if (circleCrop) options.circleCrop()
        // FitCenter is listed first so the image is scaled to the view before the caller's
        // transformation runs on it.
        if (transformation != null) options.transforms(FitCenter(), transformation)
        return options
    }

    private fun createTransformOptions(
        @DrawableRes placeholderRes: Int,
        @DrawableRes errorRes: Int,
        circleCrop: Boolean,
        transformation: Transformation<Bitmap>,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
    ): RequestOptions {
        // Only the caller's transformation is set, and no priority is set, unlike
        // createCenterCropOptions.
        return RequestOptions()
            .placeholder(placeholderRes)
            .error(errorRes)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .transforms(transformation)
            .diskCacheStrategy(strategy)
    }

    private fun createCenterCropOptions(
        @DrawableRes placeholderRes: Int,
        @DrawableRes errorRes: Int,
        circleCrop: Boolean,
        transformation: Transformation<Bitmap>?,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
    ): RequestOptions {
        // Only this builder sets an explicit Priority.NORMAL; the other builders leave priority
        // unset.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholderRes)
            .error(errorRes)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(strategy)

        // The only caller that sets circleCrop, displayCircleCrop, passes a null transformation,
        // so the next line does not run for it.
        if (circleCrop) options.circleCrop()
        // CenterCrop comes before the caller's transformation, so rounding or blur works on the
        // bitmap already cropped to the view's bounds.
        if (transformation != null) options.transforms(CenterCrop(), transformation)
        return options
    }


    // Intentionally does nothing.
    fun reset(context: Context, imageView: ImageView) {
    }

    /**
     * Options used for displayUrl and local files. Unlike the other builders, these set no
     * placeholder, error drawable, or decode format.
     */
    private fun createOptions(
        fitCenter: Boolean = false,
        circleCrop: Boolean = false,
        transformation: Transformation<Bitmap>? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
    ): RequestOptions {
        // apply runs each call on the same new RequestOptions and returns that object.
        val options = RequestOptions().apply {
            // centerCrop is chosen whenever fitCenter is false, which is also displayUrl's
            // default.
            if (fitCenter) fitCenter() else centerCrop()
            // A null transformation leaves only the fit or crop chosen above.
            transformation?.let { this.transforms(it) }
            if (circleCrop) circleCrop()
            // The strategy defaults to ALL unless a caller such as displayUrl passes another one.
            this.diskCacheStrategy(strategy)
        }
        return options
    }

}
