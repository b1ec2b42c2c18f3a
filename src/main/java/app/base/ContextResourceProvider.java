/*
 * Gives implementers resource and system-service lookups that all go through the one abstract
 * getContext(). An implementer supplies only a Context, and every default method resolves against
 * it.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * Context资源访问接口, 扩展了Resources和Context System Service的便捷访问方法,避免直接操作Context
 */
@SuppressLint("MissingPermission")
public interface ContextResourceProvider {

    /**
     * Every default method calls this on each use, so it must return a non-null Context whenever
     * any of them runs.
     */
    Context getContext();

    // ========== Resources封装 ==========

    default Resources getResources() {
        return getContext().getResources();
    }

    default String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    default int getColor(@ColorRes int resId) {
        // ContextCompat picks the right colour lookup for the running platform level.
        return ContextCompat.getColor(getContext(), resId);
    }

    default Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    // ========== System Services封装 ==========

    @SuppressWarnings("all")
    default Object getSystemService(Class<?> serviceClass) {
        // Returns null when the platform has no service for the class, and callers cast the result
        // themselves.
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
