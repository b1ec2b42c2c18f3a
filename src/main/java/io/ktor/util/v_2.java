/*
 * Interface that maps one io.ktor.utils.io.d_2 channel to another within a coroutine context;
 * a_2.a fills in its defaults.
 */
package io.ktor.util;

import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

public interface v_2 {

    abstract class a_2 {
        public static io.ktor.utils.io.d_2 a(v_2 decoder, io.ktor.utils.io.d_2 channel, CoroutineContext coroutineContext, int i, Object obj) {
            // A non-null last argument is always rejected with UnsupportedOperationException.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decode");
            }
            // Mask bit 2 means the context was omitted, so mask 2 decodes with
            // EmptyCoroutineContext.
            if ((i & 2) != 0) {
                coroutineContext = EmptyCoroutineContext.INSTANCE;
            }
            return decoder.a(channel, coroutineContext);
        }
    }

    io.ktor.utils.io.d_2 a(io.ktor.utils.io.d_2 channel, CoroutineContext coroutineContext);
}
