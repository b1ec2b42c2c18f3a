/*
 * Immutable value giving an image's horizontal offset, alpha, X and Y scale and visibility,
 * compared field by field.
 */
package com.example.feature.circle;

public final class ImageOffsetResult {
    public final float offsetX;
    public final float alpha;
    public final float scaleX;
    public final float scaleY;
    public final boolean isVisible;

    public ImageOffsetResult(float offsetX, float alpha, float scaleX, float scaleY, boolean isVisible) {
        this.offsetX = offsetX;
        this.alpha = alpha;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.isVisible = isVisible;
    }

    /**
     * Getters exist only for the four floats; isVisible is read through its public field.
     */
    public final float getAlpha() {
        return this.alpha;
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, which
     * keeps equals consistent with Float.hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageOffsetResult)) {
            return false;
        }
        ImageOffsetResult result = (ImageOffsetResult) other;
        if (Float.compare(this.offsetX, result.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.alpha, result.alpha) != 0) {
            return false;
        }
        if (Float.compare(this.scaleX, result.scaleX) != 0) {
            return false;
        }
        if (Float.compare(this.scaleY, result.scaleY) != 0) {
            return false;
        }
        return this.isVisible == result.isVisible;
    }

    @Override
    public int hashCode() {
        // Folds all five fields with multiplier 31 in declaration order, the same fields that
        // equals compares.
        return (((Float.hashCode(this.offsetX) * 31 + Float.hashCode(this.alpha)) * 31 + Float.hashCode(this.scaleX)) * 31
                + Float.hashCode(this.scaleY)) * 31 + Boolean.hashCode(this.isVisible);
    }

    @Override
    public String toString() {
        return "ImageOffsetResult(offsetX=" + this.offsetX + ", alpha=" + this.alpha + ", scaleX=" + this.scaleX
                + ", scaleY=" + this.scaleY + ", isVisible=" + this.isVisible + ")";
    }
}
