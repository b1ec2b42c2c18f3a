/*
 * Exposes five process-wide shared flows for page, state, action, result and error events. Each
 * flow can be reached both as a static field and through the INSTANCE getters.
 */
package com.example.shared.config;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventFlows {
   public static final EventFlows INSTANCE = new EventFlows();
   /**
    * With zero replay and zero extra buffer, emit suspends until every current subscriber has
    * taken the value. A value emitted while no one is collecting is dropped, so a collector that
    * subscribes late never sees earlier events.
    */
   public static final MutableSharedFlow pageFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   public static final MutableSharedFlow stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   public static final MutableSharedFlow actionFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   public static final MutableSharedFlow resultFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   public static final MutableSharedFlow errorFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   public static final int BUFFER_SIZE = 8;

   public final MutableSharedFlow getStateFlow() {
      return stateFlow;
   }

   public final MutableSharedFlow getResultFlow() {
      return resultFlow;
   }

   public final MutableSharedFlow getActionFlow() {
      return actionFlow;
   }

   public final MutableSharedFlow getErrorFlow() {
      return errorFlow;
   }

   public final MutableSharedFlow getPageFlow() {
      return pageFlow;
   }
}
