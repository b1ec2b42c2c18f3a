package com.example.chatbird.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;

import app.core.ActivityStack;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Blurred images: the Glide transformations for locked pictures and page backgrounds, and a
 * blurred copy of the screen behind a dialog, set on one of the dialog's views.
 */
public final class BlurUtils {
    /** How much the screen copy is scaled down; drawing it back at full size blurs it. */
    private static final int SCREEN_SCALE = 10;

    private BlurUtils() {
    }

    public static Transformation<Bitmap> getVirtualPictureBlurTrans() {
        return new BlurTransformation(25, 3);
    }

    public static Transformation<Bitmap> getBgImageBlurTrans() {
        return new BlurTransformation(15, 15);
    }

    /** The view as drawn now, at its own size; null before it has been laid out. */
    public static Bitmap getBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Shows a blurred copy of the screen behind the dialog in target. */
    public static void setBlur(Context context, View target) {
        setBlur(context, target, 0);
    }

    /** As setBlur, with the colour (e.g. a translucent black) drawn over the blurred copy. */
    public static void setBlur(Context context, View target, int overlayColor) {
        Bitmap blurred = blurredScreen(context);
        if (blurred == null) return;
        if (overlayColor != 0) new Canvas(blurred).drawColor(overlayColor);
        if (target instanceof ImageView) {
            ImageView image = (ImageView) target;
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageBitmap(blurred);
        } else {
            target.setBackground(new BitmapDrawable(target.getResources(), blurred));
        }
    }

    public static void setBlur2(Context context, View target) {
        setBlur(context, target, 0);
    }

    private static Bitmap blurredScreen(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) activity = ActivityStack.getInstance().getResumedActivity();
        if (activity == null) return null;
        Bitmap screen = getBitmapFromView(activity.getWindow().getDecorView());
        if (screen == null) return null;
        int w = Math.max(1, screen.getWidth() / SCREEN_SCALE);
        int h = Math.max(1, screen.getHeight() / SCREEN_SCALE);
        Bitmap small = Bitmap.createScaledBitmap(screen, w, h, true);
        screen.recycle();
        return small.copy(Bitmap.Config.ARGB_8888, true);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
