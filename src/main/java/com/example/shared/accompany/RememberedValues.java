package com.example.shared.accompany;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public abstract class RememberedValues {
    /**
     * Stores value as the remembered value, then applies block with applyValue.
     */
    public static void rememberAndApply(int value, Composer composer, int applyValue, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(applyValue, block);
    }
}
