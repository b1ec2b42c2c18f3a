package locks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Wraps plain functions into the Waiter, Checkable, Action and KeyChecker types, and exposes a
 * KeyedRunner and a registry.
 */
public interface LockProvider {
    KeyedRunner getLockFactory();

    Waiter newWaiter(Function1 transform);

    Checkable newCheckable(Function0 predicate);

    Action newAction(Function0 action);

    Checkable newConditional(Function0 predicate, Function1 supplier, Function1 mapper);

    KeyChecker newKeyChecker(Function1 keyExtractor);

    PromptData getLockRegistry();

    Checkable newCheckableWith(Function0 predicate, Object key);

    Object execute(Function0 task);
}
