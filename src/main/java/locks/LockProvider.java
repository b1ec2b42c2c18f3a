package locks;

import functions.NoArgFunction;
import functions.OneArgFunction;

/**
 * Wraps plain functions into the Waiter, Checkable2, Action and KeyChecker types, and exposes a
 * KeyedRunner and a registry.
 */
public interface LockProvider {
    KeyedRunner getLockFactory();

    Waiter newWaiter(OneArgFunction transform);

    Checkable2 newCheckable(NoArgFunction predicate);

    Action newAction(NoArgFunction action);

    Checkable2 newConditional(NoArgFunction predicate, OneArgFunction supplier, OneArgFunction mapper);

    KeyChecker newKeyChecker(OneArgFunction keyExtractor);

    PromptData getLockRegistry();

    Checkable2 newCheckableWith(NoArgFunction predicate, Object key);

    Object execute(NoArgFunction task);
}
