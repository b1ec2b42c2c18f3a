/*
 * Stateless Function0, shared through INSTANCE, whose invoke returns the result of
 * Types.Companion.create.
 */
package app.typed;

import kotlin.jvm.functions.Function0;

public class LottieAnimatableSupplier implements Function0 {
    public static final LottieAnimatableSupplier INSTANCE = new LottieAnimatableSupplier();

    @Override // functions.Function0
    public Object invoke() {
        return Types.Companion.create();
    }
}
