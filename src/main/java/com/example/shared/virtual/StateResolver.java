/*
 * Maps a value to a LevelState against a start–end range. A value of 0.0 is always LOCKED, a value
 * below start is LOCKED, a value inside [start, end] is CURRENT and a value above end is UNLOCKED.
 */
package com.example.shared.virtual;

public final class StateResolver {
   public static final StateResolver INSTANCE = new StateResolver();

   public final LevelState resolve(double value, double start, double end) {
      if (value == 0.0) {
         return LevelState.STATE_LOCKED;
      } else if (value == 1.0) {
         // A value of exactly 1.0 is UNLOCKED whenever end is 1.0, even when start is at or below
         // it; for example, (1, 0, 1) gives UNLOCKED, not CURRENT.
         return value == end ? LevelState.STATE_UNLOCKED : (value == start ? LevelState.STATE_CURRENT : (value < start ? LevelState.STATE_LOCKED : (start <= value && value <= end ? LevelState.STATE_CURRENT : LevelState.STATE_UNLOCKED)));
      } else {
         return value < start ? LevelState.STATE_LOCKED : (start <= value && value <= end ? LevelState.STATE_CURRENT : LevelState.STATE_UNLOCKED);
      }
   }
}
