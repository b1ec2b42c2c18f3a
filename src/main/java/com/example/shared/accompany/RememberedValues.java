package com.example.shared.accompany;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public abstract class RememberedValues {
    /**
     * Stores i as the remembered value, then applies function2 with i2.
     */
    public static void rememberAndApply(int i, Composer composer, int i2, Function2 function2) {
        composer.updateRememberedValue(i);
        composer.apply(i2, function2);
    }
}
