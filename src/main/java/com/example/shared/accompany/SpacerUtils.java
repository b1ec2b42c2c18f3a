/*
 * Wraps Compose's Spacer so callers give a height as a plain float. The float is turned into Dp
 * and applied to the bare Modifier companion, and the caller's changed flags pass straight
 * through.
 */
package com.example.shared.accompany;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class SpacerUtils {
    /**
     * Adds a Spacer height dp tall; only height is set.
     */
    public static void addSpacer(float height, Modifier.Companion companion, Composer composer, int changed) {
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(height)), composer, changed);
    }
}
