/*
 * Holds one shared composable lambda, built at class load with key 1634507684 around
 * PlaceholderLambda's instance; getContentLambda returns whatever the static field currently
 * holds.
 */
package com.example.shared.accompany;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import functions.ComposerLambda;

public final class ComposableSingletons {

    public static final ComposableSingletons instance = new ComposableSingletons();

    public static ComposerLambda lambda$1634507684 = ComposableLambdaKt.composableLambdaInstance(
            1634507684,
            false,
            PlaceholderLambda.instance
    );

    public final ComposerLambda getContentLambda() {
        return lambda$1634507684;
    }
}
