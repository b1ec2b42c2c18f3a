/*
 * Turns navigation events sent from anywhere in the app into a shared stream of destinations.
 * sendEvent emits into a private MutableSharedFlow from a coroutine on the app scope.
 * ReceiveEventFlow wraps that flow so that each event is logged and replaced by its destination,
 * and shareIn multicasts the result as eventFlow. The upstream is collected only while eventFlow
 * has subscribers, and nothing is replayed, so an event sent while nobody collects is lost.
 */
package com.example.feature.navigation.controller

import app.navigation.destination.Destination
import event.NavEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.imageutils.Logger
import navigation.NavEventController
import scope.AppCoroutineScope

internal class NavEventControllerImpl(
    private val appCoroutineScope: AppCoroutineScope,
) : NavEventController {

    /**
     * With the default settings there is no replay and no buffer, so emit suspends until the
     * sharing coroutine has taken the event.
     */
    private val events = MutableSharedFlow<NavEvent>()
    /**
     * The sharing runs in a scope built from the app scope's context, so it ends when that scope's
     * job is cancelled.
     */
    private val eventsFlow = ReceiveEventFlow(events).shareIn(
        scope = CoroutineScope(appCoroutineScope.coroutineContext),
        started = SharingStarted.WhileSubscribed(),
        replay = 0
    )

    override val eventFlow: SharedFlow<Destination>
        get() = eventsFlow

    /**
     * This entry point does not suspend, because the emit, which may suspend, runs in a coroutine
     * launched on the app scope.
     */
    override fun sendEvent(event: NavEvent) {
        appCoroutineScope.launch {
            Logger.debug(tag = "NavEventControllerImpl", "sendEvent:$event")
            events.emit(event)
        }
    }

    // Maps every received navigation event to its destination, logging it on the way.
    private class ReceiveEventFlow(
        private val upstream: Flow<NavEvent>,
    ) : Flow<Destination> {
        override suspend fun collect(collector: FlowCollector<Destination>) {
            return upstream.collect(ReceiveEventCollector(collector))
        }
    }

    private class ReceiveEventCollector(private val downstream: FlowCollector<Destination>) :
        FlowCollector<NavEvent> {
        override suspend fun emit(value: NavEvent) {
            Logger.debug(tag = "NavEventControllerImpl", "receive event:$value")
            // After logging, only the event's destination is passed downstream.
            downstream.emit(value.destination)
        }
    }

    internal companion object
}
