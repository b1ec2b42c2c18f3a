package media.video;

import decoder.OutputBuffer;

public interface OutputBufferSink {
    /**
     * Sets the output buffer.
     */
    void setOutputBuffer(OutputBuffer outputBuffer);
}
