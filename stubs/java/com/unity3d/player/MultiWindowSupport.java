package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's MultiWindowSupport (unity-classes.jar, not served by any registry): tells
 * whether the game's activity is in multi-window mode, and whether that mode has just turned on
 * since the mode was last saved (on pause).
 */
public final class MultiWindowSupport {
    private static boolean savedMultiWindowMode;

    private MultiWindowSupport() {
    }

    public static boolean isInMultiWindowMode(Activity activity) {
        return activity != null && activity.isInMultiWindowMode();
    }

    public static void saveMultiWindowMode(Activity activity) {
        savedMultiWindowMode = isInMultiWindowMode(activity);
    }

    public static boolean isMultiWindowModeChangedToTrue(Activity activity) {
        return !savedMultiWindowMode && isInMultiWindowMode(activity);
    }
}
