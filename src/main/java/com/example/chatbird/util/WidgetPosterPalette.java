/*
 * Derives a dark and a light color from a bitmap. realGenerate first shrinks mBitmap to about
 * 112x112 pixels of area and averages its RGB channels. changeHsl then turns the average into a
 * pair of HSV variants. The saturation and brightness caps used in that step are shared fields, so
 * they must be set through setMaskType or the setters before generating.
 */
package com.example.chatbird.util;

import android.graphics.Bitmap;
import android.graphics.Color;

public class WidgetPosterPalette {
    public static final int DARK = 0;
    public static final int LIGHT = 1;
    /**
     * Bitmaps whose pixel area exceeds this value are shrunk to roughly this area before
     * averaging. This bounds both the loop cost and the size of the channel sums.
     */
    static final int DEFAULT_RESIZE_BITMAP_AREA = 112 * 112;
    /**
     * Upper bounds applied to the average color's saturation and value in changeHsl; the defaults
     * match the LIGHT mask type.
     */
    private float maxSaturation = 0.7f;
    private float maxBrightness = 0.6f;
    private Bitmap mBitmap;

    /**
     * Callback type that receives a generated color array.
     */
    public interface TclPaletteAsyncListener {
        void onGenerated(int[] colors);
    }

    /**
     * Scale the bitmap down as needed.
     */
    private Bitmap scaleBitmapDown(Bitmap bitmap) {
        final int bitmapArea = bitmap.getWidth() * bitmap.getHeight();
        // The value -1 marks "no scaling", so bitmaps at or under the threshold are returned as
        // they are, without a copy.
        double scaleRatio = -1;

        if (bitmapArea > DEFAULT_RESIZE_BITMAP_AREA) {
            // The square root of the area ratio shrinks both sides equally. For 448x224 (area
            // 100352) it gives about 0.354, and ceil yields 159x80.
            scaleRatio = Math.sqrt((double) DEFAULT_RESIZE_BITMAP_AREA / (double) bitmapArea);
        }

        if (scaleRatio <= 0) {
            return bitmap;
        }

        final int width = (int) Math.ceil(bitmap.getWidth() * scaleRatio);
        final int height = (int) Math.ceil(bitmap.getHeight() * scaleRatio);
        Bitmap result;

        // Passing false turns filtering off, so pixels are picked without smoothing; this is
        // acceptable because only their average is needed.
        result = Bitmap.createScaledBitmap(bitmap, width, height, false);

        return result;
    }

    /**
     * Returns {dark, light}. For example, h=200, s=0.9, v=0.9 with the default caps gives s=0.7
     * and v=0.6. The dark color is then {196, 0.66, 0.6} and the light color is {204, 0.6, 0.8},
     * after the 0.6 saturation and 0.8 value clamps.
     */
    public int[] changeHsl(int color) {
        float[] hsv = new float[3];
        int[] tcl_hsl = new int[2];
        Color.colorToHSV(color, hsv);
        float h = hsv[0];
        float s = hsv[1];
        float v = hsv[2];
        float hueUp = h + 4.0f;
        if (hueUp > 360.0f) {
            hueUp = 360.0f;
        }
        float hueDown = h - 4.0f;
        if (hueDown < 0.0f) {
            hueDown = 0.0f;
        }
        float cappedSaturation = Math.min(s, maxSaturation);
        float saturationUp = cappedSaturation + 0.04f;
        if (saturationUp > 0.6f) {
            saturationUp = 0.6f;
        }
        float saturationDown = cappedSaturation - 0.04f;
        if (saturationDown < 0.0f) {
            saturationDown = 0.0f;
        }
        float cappedValue = Math.min(v, maxBrightness);
        float[] hsv1 = {hueDown, saturationDown, cappedValue};
        float[] hsv2 = {hueUp, saturationUp, cappedValue + 0.2f};
        if (hsv2[2] > 0.8f) {
            hsv2[2] = 0.8f;
        }
        tcl_hsl[0] = Color.HSVToColor(hsv1);
        tcl_hsl[1] = Color.HSVToColor(hsv2);
        return tcl_hsl;
    }

    /**
     * Sums each channel over every pixel of the shrunken bitmap and divides with integer
     * truncation. Alpha is ignored, so the result is always opaque. Because the area stays near
     * 12544, the int sums stay far below overflow.
     */
    public int getAverageColor(Bitmap bitmap) {
        bitmap = scaleBitmapDown(bitmap);
        int sampleCount = 0;
        int allRedAverage = 0;
        int allGrreenAverage = 0;
        int allBlueAverage = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int allCount = bitmap.getPixel(i, j);
                allRedAverage += Color.red(allCount);
                allGrreenAverage += Color.green(allCount);
                allBlueAverage += Color.blue(allCount);
                sampleCount++;
            }
        }

        // A zero-sized bitmap skips the division and yields opaque black.
        if (sampleCount > 0) {
            allRedAverage = allRedAverage / sampleCount;
            allGrreenAverage = allGrreenAverage / sampleCount;
            allBlueAverage = allBlueAverage / sampleCount;
        }
        int allCount = Color.rgb(allRedAverage,
                allGrreenAverage, allBlueAverage);
        return allCount;

    }

    /**
     * Returns {0, 0} when mBitmap is null or recycled, or when any step throws.
     */
    public int[] realGenerate() {
        try {
            if (mBitmap != null && !mBitmap.isRecycled()) {
                return changeHsl(getAverageColor(mBitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new int[]{0, 0};
    }

    /**
     * DARK (0) lowers brightness to 0.2 and raises saturation to 0.8. LIGHT (1) restores the
     * defaults, and any other value leaves the caps unchanged.
     */
    public void setMaskType(int maskType) {

        if (maskType == 0) {
            maxBrightness = 0.2f;
            maxSaturation = 0.8f;
        } else if (maskType == 1) {
            maxBrightness = 0.6f;
            maxSaturation = 0.7f;
        }
    }

    public void setMaxBrightness(float maxBrightness) {
        this.maxBrightness = maxBrightness;
    }

    public void setMaxSaturation(float maxSaturation) {
        this.maxSaturation = maxSaturation;
    }
}
