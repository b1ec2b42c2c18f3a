/*
 * Mutable value holding three floats: an initial, a current and a target value. Equality, hashing
 * and toString cover all three, so two instances with the same values match even after mutation.
 * Because it is mutable, an instance used as a hash key must not change while stored.
 */
package com.example.shared.accompany.companionship;

public final class StoryDimensionModel {
    public float initialValue;
    public float currentValue;
    public float targetValue;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryDimensionModel)) {
            return false;
        }
        StoryDimensionModel storyDimensionModel = (StoryDimensionModel) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.initialValue, storyDimensionModel.initialValue) == 0 && Float.compare(this.currentValue, storyDimensionModel.currentValue) == 0 && Float.compare(this.targetValue, storyDimensionModel.targetValue) == 0;
    }

    public final float getCurrentValue() {
        return this.currentValue;
    }

    public final float getInitialValue() {
        return this.initialValue;
    }

    public final float getTargetValue() {
        return this.targetValue;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination; for example hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        return (((Float.hashCode(this.initialValue) * 31) + Float.hashCode(this.currentValue)) * 31) + Float.hashCode(this.targetValue);
    }

    public final void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
    }

    public final void setInitialValue(float initialValue) {
        this.initialValue = initialValue;
    }

    public final void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    @Override
    public String toString() {
        return "StoryDimensionModel(initialValue=" + this.initialValue + ", currentValue=" + this.currentValue + ", targetValue=" + this.targetValue + ')';
    }

    public StoryDimensionModel(float initialValue, float currentValue, float targetValue) {
        this.initialValue = initialValue;
        this.currentValue = currentValue;
        this.targetValue = targetValue;
    }
}
