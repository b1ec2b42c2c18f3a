/*
 * Works with Lottie animation state in Compose. rememberLottieAnimatable keeps one m_2 across
 * recompositions. b picks a start progress from the speed alone. d calls animatable.h(), then
 * passes b's result for animatable.e() to LottieAnimatable.a_2.b, and suspends if that call
 * suspends.
 */
package io.github.alexzhirkevich.compottie;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import core.Unit;

import coroutines.Continuation;

public abstract class n_2 {
    public static final float a(r_2 composition, p_2 spec, float speed) {
        return b(composition, spec, speed);
    }

    // Negative speed starts from the end of the animation
    public static final float b(r_2 composition, p_2 spec, float speed) {
        // composition and spec are ignored; e.g. speed -1.5 gives 1.0, while speed 0 or 2 gives
        // 0.0.
        return speed < 0.0f ? 1.0f : 0.0f;
    }

    public static final LottieAnimatable rememberLottieAnimatable(Composer $composer, int $changed) {
        $composer.startReplaceGroup(37972966);
        // Trace start and end run only while a trace is in progress, and they bracket the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(37972966, $changed, -1, "io.github.alexzhirkevich.compottie.rememberLottieAnimatable (LottieAnimatable.kt:29)");
        }
        $composer.startReplaceGroup(1981856131);
        Object remembered = $composer.rememberedValue();
        // Creates the m_2 only when nothing is remembered at this slot, so later recompositions
        // reuse the same instance.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new m_2();
            $composer.updateRememberedValue(remembered);
        }
        m_2 lottieAnimatable = (m_2) remembered;
        // The inner and outer replace groups must be ended in the reverse order of their starts.
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return lottieAnimatable;
    }

    public static final Object d(LottieAnimatable animatable, Continuation continuation) {
        r_2 composition = animatable.getComposition();
        animatable.h();
        Object result = LottieAnimatable.a_2.b(animatable, null, b(composition, null, animatable.e()), 1, false, continuation, 9, null);
        // The suspension marker is passed up so the caller suspends; otherwise the call finished
        // and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
