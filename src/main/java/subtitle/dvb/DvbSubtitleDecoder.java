/*
 * Decodes DVB subtitle data. The constructor reads the viewport width and then the height as
 * unsigned shorts from the first initialization buffer. Each decode call passes its bytes to one
 * shared page decoder and wraps the result in a DvbSubtitle.
 */
package subtitle.dvb;

import subtitle.SimpleSubtitleDecoder;
import subtitle.Subtitle;

import bytes.ByteReader;

import java.util.List;

public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {

    public final DvbPageDecoder pageDecoder;

    public DvbSubtitleDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");
        ByteReader reader = new ByteReader(initializationData.get(0));
        int viewportWidth = reader.readUnsignedShort();
        int viewportHeight = reader.readUnsignedShort();
        
        this.pageDecoder = new DvbPageDecoder(viewportWidth, viewportHeight);
    }

    @Override
    public Subtitle decode(byte[] data, int size, boolean reset) {
        // The reset runs before decoding, so it never discards the data passed in this same call.
        if (reset) {
            this.pageDecoder.reset();
        }
        return new DvbSubtitle(this.pageDecoder.decode(data, size));
    }
}
