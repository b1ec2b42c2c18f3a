package event

import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application until AppApplication (the manifest's) is in the build.
@Config(application = android.app.Application::class)
class EventBusTest {

    @Test
    fun postedValueReachesObserversOfItsKeyUntilUnsubscribed() {
        val received = mutableListOf<Any?>()
        val other = mutableListOf<Any?>()
        val observer = Observer<Any?> { received.add(it) }
        EventBus.getInstance().subscribe("global_toast_long", observer)
        EventBus.getInstance().observe("global_toast_short", Observer<Any?> { other.add(it) })

        EventBus.getInstance().postMessage("global_toast_long", "first")
        EventBus.getInstance().post("global_toast_long", EventType.USER_TYPE, "second")
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getInstance().unsubscribe("global_toast_long", observer)
        EventBus.getInstance().postMessage("global_toast_long", "third")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("first", "second"), received)
        assertEquals(emptyList<Any?>(), other)
    }
}
