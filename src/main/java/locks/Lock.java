/*
 * Lock and unlock contract with a shared LockFactory. Its create returns a RunnableLockHandle when
 * both callbacks are given, and otherwise a plain LockHandle built from null, 1 and null.
 */
package locks;

import kotlin.jvm.functions.Function1;

public interface Lock {
    public static final LockFactory factory = LockFactory.instance;

    void lock();

    void unlock();

    public static final class LockFactory {
        public static final LockFactory instance = new LockFactory();

        public final LockHandle create(Runnable onRelease, Function1 onWait) {
            if (onRelease == null || onWait == null) {
                return new LockHandle(null, 1, null);
            }
            return new RunnableLockHandle(onRelease, onWait);
        }
    }
}
