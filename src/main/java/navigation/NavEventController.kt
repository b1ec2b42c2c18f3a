package navigation

import app.navigation.destination.Destination
import event.NavEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * Carries the pages' navigation events to the NavHost (NavEventControllerImpl is the one the
 * program creates, in navigationModule).
 */
interface NavEventController {
    val eventFlow: SharedFlow<Destination>

    fun sendEvent(event: NavEvent)
}
