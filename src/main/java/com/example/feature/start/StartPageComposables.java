/*
 * Holds one pre-built composable lambda that renders NetworkError with its default arguments. The
 * lambda is created once as a static field and forwards to content, which either draws the error
 * view or lets the composer skip it.
 */
package com.example.feature.start;

import kotlin.jvm.functions.Function2;

import networkerror.NetworkErrorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class StartPageComposables {
    public static final StartPageComposables INSTANCE = new StartPageComposables();

    public static Function2 contentLambda = ComposableLambdaKt.composableLambdaInstance(-145186298, false,
            (Function2) (composer, changed) -> invokeContent((Composer) composer, (Integer) changed));

    /**
     * Adapter used by contentLambda; it passes the changed flags on as a plain int.
     */
    public static Unit invokeContent(Composer composer, int changed) {
        return content(composer, changed);
    }

    public static final Unit content(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and skipping is permitted; otherwise
        // the composer skips to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-145186298, changed, -1,
                        "com.example.feature.start.ComposableSingletons$StartPageKt.lambda$-145186298.<anonymous> (StartPage.kt:85)");
            }
            // Passes 0 as the changed flags and 3 as the defaults mask, so both leading arguments
            // take their defaults rather than the two nulls given.
            NetworkErrorKt.NetworkError(null, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getContentLambda() {
        return contentLambda;
    }
}
