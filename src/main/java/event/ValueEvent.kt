/*
 * Wraps an optional value of any type, null by default, and routes it into a RechargePage
 * destination.
 */
package event

import app.navigation.destination.Destination
import app.navigation.destination.RechargePage

class ValueEvent(private val value: Any? = null) : NavEvent {
    override fun toRoute(): Destination {
        return RechargePage(value)
    }
}
