package com.zensaza.base.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Glide 圆角变换：四个角各自的半径，单位 px
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.zensaza.base.view.RoundedCornersTransform";

    private final int[] radii;

    public RoundedCornersTransform(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // The order matches TransformationUtils.roundedCorners: topLeft, topRight, bottomRight,
        // bottomLeft.
        radii = new int[]{topLeft, topRight, bottomRight, bottomLeft};
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the radii apply in the incoming bitmap's own pixels.
        return TransformationUtils.roundedCorners(pool, toTransform, radii[0], radii[1], radii[2], radii[3]);
    }

    @Override
    public boolean equals(Object o) {
        // equals, hashCode and updateDiskCacheKey all depend on the radii, so Glide treats
        // instances with equal radii as one transform. Change all three together.
        return o instanceof RoundedCornersTransform && Arrays.equals(radii, ((RoundedCornersTransform) o).radii);
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Arrays.hashCode(radii);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For example, radii 8, 8, 0, 0 give the key text
        // "com.zensaza.base.view.RoundedCornersTransform[8, 8, 0, 0]".
        messageDigest.update((ID + Arrays.toString(radii)).getBytes(StandardCharsets.UTF_8));
    }
}
