/*
 * Holds three float values for a story dimension (initial, current and target) as a mutable value
 * object with public fields and setters. Equality and hashing use all three fields, so changing
 * any field after the object is placed in a hash-based collection changes its hash.
 */
package com.example.shared.companionship;

public final class StoryDimensionModel {
   public float initialValue;
   public float currentValue;
   public float targetValue;

   public StoryDimensionModel(float initialValue, float currentValue, float targetValue) {
      this.initialValue = initialValue;
      this.currentValue = currentValue;
      this.targetValue = targetValue;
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
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StoryDimensionModel)) {
         return false;
      } else {
         StoryDimensionModel model = (StoryDimensionModel)other;
         // Float.compare rather than == treats NaN as equal to NaN and 0.0f as unequal to -0.0f,
         // which keeps equals consistent with the Float.hashCode values used below.
         if (Float.compare(this.initialValue, model.initialValue) != 0) {
            return false;
         } else if (Float.compare(this.currentValue, model.currentValue) != 0) {
            return false;
         } else {
            return Float.compare(this.targetValue, model.targetValue) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Field order matters here: initialValue is multiplied by 31 twice, currentValue once and
      // targetValue not at all.
      return ((Float.hashCode(this.initialValue) * 31 + Float.hashCode(this.currentValue)) * 31 + Float.hashCode(this.targetValue));
   }

   @Override
   public String toString() {
      return "StoryDimensionModel(initialValue=" + this.initialValue + ", currentValue=" + this.currentValue + ", targetValue=" + this.targetValue + ')';
   }
}
