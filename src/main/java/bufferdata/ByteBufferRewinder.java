/*
 * Supplies a DataRewinder for ByteBuffer data. The nested Factory reports ByteBuffer as its data
 * class and wraps each buffer it receives. rewindAndGet sets the position back to zero before
 * returning the buffer, so each reader starts at the first byte.
 */
package bufferdata;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public static class Factory implements DataRewinder.Factory {
        @Override
        public Class getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder build(Object data) {
            // The cast throws ClassCastException when data is not a ByteBuffer.
            return build((ByteBuffer) data);
        }

        public DataRewinder build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public void cleanup() {
    }
}
