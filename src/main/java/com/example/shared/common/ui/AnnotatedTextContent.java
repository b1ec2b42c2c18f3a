/*
 * Captures the arguments of AnnotatedTextDialogContainer so the call can be handed around as a
 * ComposerLambda. invoke replays them with the received composer, discards the container's return
 * value and always returns Unit.INSTANCE.
 */
package com.example.shared.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Map;

import kotlin.Unit;

import functions.ActionHandler;
import functions.ComposerLambda;

public final class AnnotatedTextContent implements ComposerLambda {

    public final Modifier modifier;

    public final Modifier contentModifier;

    public final AnnotatedString text;

    public final Map textStyles;

    public final AnnotatedString hint;

    public final Map hintStyles;

    public final AnnotatedString suffix;

    public final Map suffixStyles;
    public final String label;
    public final String tag;

    public final ActionHandler keyboard;
    public final int minLines;
    public final int maxLines;
    public final int flags;

    /**
     * Every argument is kept as given and forwarded by position, and many share a type: two
     * Modifiers, three AnnotatedStrings, three Maps, two Strings and three ints. A reordering here
     * or in invoke still compiles yet passes, for example, hint where text belongs.
     */
    public AnnotatedTextContent(Modifier modifier, Modifier contentModifier,AnnotatedString text, Map textStyles, AnnotatedString hint, Map hintStyles, AnnotatedString suffix, Map suffixStyles, String label, String tag, ActionHandler keyboard, int minLines, int maxLines, int flags) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.text = text;
        this.textStyles = textStyles;
        this.hint = hint;
        this.hintStyles = hintStyles;
        this.suffix = suffix;
        this.suffixStyles = suffixStyles;
        this.label = label;
        this.tag = tag;
        this.keyboard = keyboard;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Argument order must match AnnotatedTextDialogContainer exactly; the composer comes before
        // the three stored ints, which are the call's two changed masks and its default mask.
        AnnotatedTextDialogContainerKt.AnnotatedTextDialogContainer(modifier, contentModifier, text, textStyles, hint, hintStyles, suffix, suffixStyles, label, tag, keyboard, (Composer) composer, minLines, maxLines, flags);
        // The changed value passed to invoke is never used; only the stored ints reach the call.
        return Unit.INSTANCE;
    }
}
