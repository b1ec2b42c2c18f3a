/*
 * Immutable value holding three colour ints, compared, hashed and printed using all three fields.
 */
package app.model2;

public final class StoryColors {
    public final int baseColor;
    public final int colorX1;
    public final int colorX2;

    public StoryColors(int baseColor, int colorX1, int colorX2) {
        this.baseColor = baseColor;
        this.colorX1 = colorX1;
        this.colorX2 = colorX2;
    }

    /**
     * Only colorX1 and colorX2 have getters; baseColor is read through its public field.
     */
    public final int getColorX1() {
        return this.colorX1;
    }

    public final int getColorX2() {
        return this.colorX2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StoryColors)) {
            return false;
        } else {
            StoryColors otherColors = (StoryColors)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.baseColor != otherColors.baseColor) {
                return false;
            } else if (this.colorX1 != otherColors.colorX1) {
                return false;
            } else {
                return this.colorX2 == otherColors.colorX2;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination, so (1, 2, 3) gives (1*31 + 2)*31 + 3 = 1026; int
        // overflow simply wraps.
        return (Integer.hashCode(this.baseColor) * 31 + Integer.hashCode(this.colorX1)) * 31 + Integer.hashCode(this.colorX2);
    }

    @Override
    public String toString() {
        return "StoryColors(baseColor=" + this.baseColor + ", colorX1=" + this.colorX1 + ", colorX2=" + this.colorX2 + ")";
    }
}
