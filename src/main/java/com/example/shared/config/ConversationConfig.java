/*
 * Keeps the current NPC and circle selection in static fields, so every instance, including
 * INSTANCE, reads and writes one shared copy.
 */
package com.example.shared.config;

public final class ConversationConfig {
   public static String currentNpcId;
   public static String currentNpcName;
   /**
    * All four fields start null, and currentCircleId is a boxed Integer, so a caller that unboxes
    * it must check for null first.
    */
   public static Integer currentCircleId;
   public static String currentCircleName;
   public static final ConversationConfig INSTANCE = new ConversationConfig();
   public static final int MAX_ITEMS = 8;

   public final Integer getCurrentCircleId() {
      return currentCircleId;
   }

   public final String getCurrentCircleName() {
      return currentCircleName;
   }

   public final String getCurrentNpcId() {
      return currentNpcId;
   }

   public final String getCurrentNpcName() {
      return currentNpcName;
   }

   /**
    * No setter validates its input; null and empty values are stored as given and replace the
    * previous selection.
    */
   public final void setCurrentCircleId(Integer circleId) {
      currentCircleId = circleId;
   }

   public final void setCurrentCircleName(String circleName) {
      currentCircleName = circleName;
   }

   public final void setCurrentNpcId(String npcId) {
      currentNpcId = npcId;
   }

   public final void setCurrentNpcName(String npcName) {
      currentNpcName = npcName;
   }
}
