package bus

import event.NavEvent
import navigation.NavEventController
import org.koin.core.context.GlobalContext

/**
 * Lets the View screens move the Compose home: the event goes to the app's NavEventController,
 * which turns it into a destination for KmpActivity's navigation.
 */
object EventBus {
    fun post(event: NavEvent) {
        GlobalContext.get().get<NavEventController>().sendEvent(event)
    }
}
