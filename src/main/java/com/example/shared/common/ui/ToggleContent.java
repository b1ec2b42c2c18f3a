/*
 * Captures twelve arguments for TextMessageDialogKt.showTextMessageFullDialog. When invoked, it
 * forwards them in the same order together with the composer and changed value, and returns that
 * call's result.
 */
package com.example.shared.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.ColumnContentSlot;
import functions.ComposerLambda;
import functions.ResultProvider;

public final class ToggleContent implements ComposerLambda {

    public final boolean enabled;

    public final ResultProvider colors;

    public final Modifier modifier;
    public final long color;
    public final ComposerLambda leading;
    public final ComposerLambda trailing;
    public final ComposerLambda helper;
    public final ColumnContentSlot interaction;
    public final ColumnContentSlot focusState;
    public final ColumnContentSlot hoverState;
    public final int style;
    public final int size;

    /**
     * Adjacent parameters of equal type are forwarded by position: three ComposerLambdas, three
     * ColumnContentSlots and two trailing ints. Swapping any of them compiles but changes which
     * value the dialog receives.
     */
    public ToggleContent(boolean enabled, ResultProvider colors, Modifier modifier, long color, ComposerLambda leading, ComposerLambda trailing, ComposerLambda helper, ColumnContentSlot interaction, ColumnContentSlot focusState, ColumnContentSlot hoverState, int style, int size) {
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.color = color;
        this.leading = leading;
        this.trailing = trailing;
        this.helper = helper;
        this.interaction = interaction;
        this.focusState = focusState;
        this.hoverState = hoverState;
        this.style = style;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts need a Composer and an Integer; any other object throws ClassCastException
        // before the dialog call.
        return TextMessageDialogKt.showTextMessageFullDialog(enabled, colors, modifier, color, leading, trailing, helper, interaction, focusState, hoverState, style, size,  (Composer) composer, (Integer) changed);
    }
}
