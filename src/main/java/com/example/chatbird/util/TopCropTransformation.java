/*
 * A Glide bitmap transformation that scales the source uniformly until its width equals the target
 * width. It then draws the result from the top-left corner into a target-sized bitmap, so any part
 * taller than the target is cut off at the bottom. The target bitmap is reused from Glide's pool
 * when one is available. Every instance has the same equality, hash and disk-cache key, so Glide
 * treats them all as one transformation.
 */
package com.example.chatbird.util;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class TopCropTransformation extends BitmapTransformation {

    private static final String ID = "com.example.chatbird.util.TopCropTransformation";
    /**
     * These bytes feed the disk-cache key, so cached results are keyed by this class's identifier
     * string.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        final int scaledHeight = (toTransform.getHeight() * outWidth / toTransform.getWidth());
        // A single width-based factor keeps the aspect ratio: a 1000x2000 source with outWidth 500
        // gets scale 0.5 and is drawn at 500x1000, and with outHeight 400 only the top 400 rows
        // remain.
        final float scale = (float) outWidth / toTransform.getWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);

        // When the source reports no config, ARGB_8888 is used so that the pool lookup and the
        // fallback bitmap both get a concrete format.
        Bitmap.Config targetConfig = toTransform.getConfig() != null
                ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;

        Bitmap result = bitmapPool.get(outWidth, outHeight, targetConfig);

        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, targetConfig);
        }

        Canvas canvas = new Canvas(result);
        canvas.setMatrix(matrix);
        // Filtering smooths the pixels when the canvas matrix resamples the source.
        Paint paint=new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal, which matches the constant hash code and the fixed
        // cache key.
        return o instanceof TopCropTransformation;
    }

    @Override
    public int hashCode() {
        return -1408469138;
    }
}
