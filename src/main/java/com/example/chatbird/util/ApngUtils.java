package com.example.chatbird.util;

import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.github.penfeizhou.animation.apng.APNGDrawable;

/**
 * Plays an animated PNG from the app's assets in an ImageView.
 */
public class ApngUtils {

    /**
     * Puts the asset's animation, set to play loopCount times, into the view; the callback hears
     * its start and end. Returns the drawable for the caller to start and stop, or null when the
     * asset cannot be opened.
     */
    public static APNGDrawable playApng(ImageView imageView, String assetName, int loopCount,
                                        Animatable2Compat.AnimationCallback callback) {
        APNGDrawable drawable;
        try {
            drawable = APNGDrawable.fromAsset(imageView.getContext(), assetName);
        } catch (RuntimeException e) {
            return null;
        }
        drawable.setLoopLimit(loopCount);
        if (callback != null) {
            drawable.registerAnimationCallback(callback);
        }
        imageView.setImageDrawable(drawable);
        return drawable;
    }
}
