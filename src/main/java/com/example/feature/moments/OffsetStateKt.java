/*
 * Reads and writes MutableState values holding an Offset or a number, converting between the boxed
 * state value and a raw long or float. Each get or set function forwards to its read or write
 * counterpart.
 */
package com.example.feature.moments;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

public abstract class OffsetStateKt {
    public static final long readOffsetValue(MutableState mutableState) {
        // The cast fails if the state holds anything but an Offset.
        return ((Offset) mutableState.getValue()).unbox_impl();
    }

    public static final long getOffsetValue(MutableState mutableState) {
        return readOffsetValue(mutableState);
    }

    public static final float readFloatValue(MutableState mutableState) {
        // Any Number is accepted and converted to float; other types fail the cast.
        return ((Number) mutableState.getValue()).floatValue();
    }

    public static final float getFloatValue(MutableState mutableState) {
        return readFloatValue(mutableState);
    }

    public static final void writeOffsetValue(MutableState mutableState, long value) {
        mutableState.setValue(Offset.box_impl(value));
    }

    public static final void setOffsetValue(MutableState mutableState, long value) {
        writeOffsetValue(mutableState, value);
    }
}
