/*
 * Wraps a non-null byte array as a ResourceHandle of class byte[], sized by the array length; get
 * returns that same array and recycle releases nothing.
 */
package bufferdata;

import checks.Checks;

import resource.ResourceHandle;

public class ByteArrayResource implements ResourceHandle {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = (byte[]) Checks.checkNotNull(bytes);
    }

    @Override
    public Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {
    }
}
