/*
 * Exposes one shared ByteBufferPool, built once at class load, through both the field and getPool.
 */
package app.pool;

import objectpool.ByteBufferPool;
import objectpool.ObjectPool;

public abstract class BufferPools {
    public static final ObjectPool pool = new ByteBufferPool(2048, 4098);

    public static final ObjectPool getPool() {
        return pool;
    }
}
