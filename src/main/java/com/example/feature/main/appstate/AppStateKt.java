/*
 * Creates an AppStateImpl bound to a navigation controller and keeps it across recompositions.
 * When the caller omits the controller, a remembered default one is built first. The composer's
 * remembered slot then holds the AppStateImpl, which is rebuilt only when the controller argument
 * changes.
 */
package com.example.feature.main.appstate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

public abstract class AppStateKt {
    public static final AppStateImpl rememberAppState(NavHostController navHostController, Composer composer, int changedFlags, int defaultFlags) {
        // Bit 0 of defaultFlags marks the controller argument as omitted, so a remembered default controller
        // is created instead.
        if ((defaultFlags & 1) != 0) {
            navHostController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1892823958, changedFlags, -1, "com.example.feature.main.appstate.rememberAppState (AppState.kt:61)");
        }
        boolean changed = composer.changed(navHostController);
        Object rememberedValue = composer.rememberedValue();
        // A different controller, or an empty slot on first composition, forces a fresh
        // AppStateImpl. Otherwise the stored one is reused, so its state survives recomposition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new AppStateImpl(navHostController);
            composer.updateRememberedValue(rememberedValue);
        }
        AppStateImpl appStateImpl = (AppStateImpl) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return appStateImpl;
    }
}
