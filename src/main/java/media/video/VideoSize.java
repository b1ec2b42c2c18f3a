/*
 * Immutable value holding a video's width, height, rotation and pixel aspect ratio, compared and
 * hashed by all four fields, with Bundle field keys and a CREATOR.
 */
package media.video;

import bundle.BundleCreator;
import bundle.VideoSizeCreator;
import util.KeyUtil;

public final class VideoSize {
    /**
     * Zero width and height, with rotation 0 and ratio 1 from the two-argument constructor.
     */
    public static final VideoSize DEFAULT = new VideoSize(0, 0);

    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height) {
        this(width, height, 0, 1);
    }

    public VideoSize(
            int width,
            int height,
            int rotationDegrees,
            float pixelWidthHeightRatio
    ) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize)) {
            return false;
        }
        VideoSize other = (VideoSize) obj;
        // Floats are compared with ==, so a NaN ratio never equals another instance, even one with
        // the same bits.
        return width == other.width
                && height == other.height
                && rotationDegrees == other.rotationDegrees
                && pixelWidthHeightRatio == other.pixelWidthHeightRatio;
    }

    @Override
    public int hashCode() {
        // For DEFAULT: 7 becomes 217, 6727 and 208537, then 6464647 plus the bits of 1.0f
        // (1065353216) gives 1071817863.
        int result = 7;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + rotationDegrees;
        result = 31 * result + Float.floatToRawIntBits(pixelWidthHeightRatio);
        return result;
    }

    /**
     * One key per field, from KeyUtil.keyOf with indexes 0 to 3 in constructor order.
     */
    public static final String FIELD_WIDTH = KeyUtil.keyOf(0);
    public static final String FIELD_HEIGHT = KeyUtil.keyOf(1);
    public static final String FIELD_ROTATION_DEGREES = KeyUtil.keyOf(2);
    public static final String FIELD_PIXEL_WIDTH_HEIGHT_RATIO = KeyUtil.keyOf(3);

    public static final BundleCreator CREATOR =
            new VideoSizeCreator();
}
