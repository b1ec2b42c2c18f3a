/*
 * Keeps a pair of floats in the app's private CHAT_BIRD preferences so a position can be restored
 * later; loading returns them as {x, y}.
 */
package com.example.chatbird.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PositionStorage {
    private static final String PREFS_NAME = "CHAT_BIRD";

    private static final String KEY_X_RATIO = "position_x_ratio";
    private static final String KEY_Y_RATIO = "position_y_ratio";

    public static float[] loadRelativePosition(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // -1 comes back for a key that was never saved, so a stored position can be told from
        // none.
        float xRatio = pref.getFloat(KEY_X_RATIO, -1f);
        float yRatio = pref.getFloat(KEY_Y_RATIO, -1f);

        return new float[]{xRatio, yRatio};
    }

    public static void saveRelativePosition(Context context, float xRatio, float yRatio) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putFloat(KEY_X_RATIO, xRatio);
        editor.putFloat(KEY_Y_RATIO, yRatio);
        editor.apply();
    }
}
