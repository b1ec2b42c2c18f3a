package viewanim;

import android.view.View;

/**
 * Places a list item by scale, pivot and translation, and sets a view's alpha, as the circle list
 * does on every scroll.
 */
public final class ViewTransformHelper {

    private ViewTransformHelper() {
    }

    public static void applyTransform(View view, float scaleX, float scaleY, float pivotX, float pivotY,
                                      float translationX, float translationY) {
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
    }

    /** A duration of 0 sets the alpha at once; otherwise it fades there after the delay. */
    public static void applyAlpha(View view, long delay, long duration, float alpha) {
        view.animate().cancel();
        if (duration <= 0) {
            view.setAlpha(alpha);
        } else {
            view.animate().alpha(alpha).setStartDelay(delay).setDuration(duration).start();
        }
    }
}
