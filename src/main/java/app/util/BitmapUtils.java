package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

import codec.Base64Decoder;

/**
 * Utility class for bitmap operations.
 * Decodes base64 encoded images into drawable objects.
 */
public abstract class BitmapUtils {

    /**
     * decode a base64 string into a drawable object
     * with default density setting of 480
     *
     * @param base64Str base64 encoded image string
     * @param ctx android context
     * @return a drawable object decoded from the input string, or null if decoding fails
     */
    public static Drawable decodeDrawable(String base64Str, Context ctx) {
        // 480 is passed as the source density, so on a 480-dpi screen the image is drawn at its
        // own pixel size.
        return decodeDrawableWithDensity(base64Str, ctx, 480);
    }

    /**
     * decode a base64 string into a drawable object with specified density
     *
     * @param input base64 encoded image string
     * @param context android context
     * @param density source density of the image; 240 is used when it is not positive
     * @return a drawable object representing the decoded image, or null if decoding fails
     */
    public static Drawable decodeDrawableWithDensity(String input, Context context, int density) {
        // Declared outside the try so the finally block can close it; it stays null if the base64
        // decode throws first.
        ByteArrayInputStream bais = null;

        // any Throwable, including errors such as OutOfMemoryError, yields null
        try {
            // base64 decode
            byte[] b = Base64Decoder.decode(input);

            bais = new ByteArrayInputStream(b);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // A zero or negative density falls back to 240 rather than reaching BitmapFactory.
            opts.inDensity = density > 0 ? density : 240;
            // With the default inScaled, BitmapFactory scales by target over source density: a
            // 1000 px wide image at 480 becomes 500 px on a 240-dpi screen.
            opts.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;

            Bitmap bitmap = BitmapFactory.decodeStream(bais, null, opts);
            if (bitmap == null) {
                return null;
            }
            return new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable ignore) {
        } finally {
            closeQuietly(bais);
        }

        return null;
    }

    /**
     * helper method to close a Closeable object quietly
     *
     * @param it the Closeable object to be closed, may be null
     */
    public static void closeQuietly(Closeable it) {
        try {
            if (it != null) {
                it.close();
            }
        } catch (Throwable ignore) {
        }
    }
}
