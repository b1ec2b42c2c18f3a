package com.example.shared.accompany;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import functions.ComposerLambda;

public final class PlaceholderLambda implements ComposerLambda {

    public static final PlaceholderLambda instance = new PlaceholderLambda();

    // Empty composable body: only the trace markers are emitted.
    public final void renderContent(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer reports it may skip, the whole body
        // is skipped.
        if (((changed & 3) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1634507684, changed, -1, "com.example.shared.accompany.ComposableSingletons$ComponentKt.lambda$1634507684.<anonymous> (Component.kt:68)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The arguments must be a Composer and a Number, or the casts throw; the result is always
        // Unit.INSTANCE.
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
