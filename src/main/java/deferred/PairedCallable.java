/*
 * Function0 that keeps a ChatAnimUtils owner and a Step, and on invoke hands both to the static
 * Step.animate and returns whatever it produces.
 */
package deferred;

import kotlin.jvm.functions.Function0;

public class PairedCallable implements Function0 {
    public final ChatAnimUtils owner;
    public final ChatAnimUtils.Step method;

    public PairedCallable(ChatAnimUtils owner, ChatAnimUtils.Step method) {
        this.owner = owner;
        this.method = method;
    }

    @Override
    public Object invoke() {
        return ChatAnimUtils.Step.animate(this.owner, this.method);
    }
}
