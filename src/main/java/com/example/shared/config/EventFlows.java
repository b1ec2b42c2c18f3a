package com.example.shared.config;

import kotlinx.coroutines.flow.D_2;
import kotlinx.coroutines.flow.w_2;

public final class EventFlows {
   public static final EventFlows INSTANCE = new EventFlows();
   /**
    * Each flow is a separate object built from the same arguments, so an event sent on one reaches
    * only that flow's collectors.
    */
   public static final w_2 pageFlow = D_2.b(0, 0, null, 7, null);
   public static final w_2 stateFlow = D_2.b(0, 0, null, 7, null);
   public static final w_2 actionFlow = D_2.b(0, 0, null, 7, null);
   public static final w_2 resultFlow = D_2.b(0, 0, null, 7, null);
   public static final w_2 errorFlow = D_2.b(0, 0, null, 7, null);
   public static final int BUFFER_SIZE = 8;

   public final w_2 getStateFlow() {
      return stateFlow;
   }

   public final w_2 getResultFlow() {
      return resultFlow;
   }

   public final w_2 getActionFlow() {
      return actionFlow;
   }

   public final w_2 getErrorFlow() {
      return errorFlow;
   }

   public final w_2 getPageFlow() {
      return pageFlow;
   }
}
