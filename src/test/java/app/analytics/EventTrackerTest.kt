package app.analytics

import com.example.shared.config.SessionConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A tracker's event reaches the callback that AppApplication registers, with the session's common params. */
class EventTrackerTest {

    private val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    @After
    fun tearDown() {
        AnalyticsDispatcher.setCallback(null)
    }

    @Test
    fun trackerEventCarriesSessionParamsToTheCallback() {
        AnalyticsDispatcher.setCallback { type, params -> events.add(type to params) }
        SessionConfig.currentNpcId = "npc-7"
        SessionConfig.currentCircleId = 3

        ChatTabTracker.INSTANCE.trackDeleteChatClick("Circle", "3", "Ann", "npc-7")

        assertEquals(1, events.size)
        val (type, params) = events[0]
        assertEquals("3B7818322E", type)
        assertEquals("delete_chat_btn", params["buttonName"])
        assertEquals("chat_tab", params["screenName"])
        assertEquals("3", params["circleId"]) // the caller's value wins over the session's
        assertEquals("npc-7", params["characterId"])
    }

    @Test
    fun endScreenSendsADurationOnlyAfterStartScreen() {
        AnalyticsDispatcher.setCallback { type, params -> events.add(type to params) }

        EventTracker.endScreen("mine_tab")
        assertTrue(events.isEmpty())

        EventTracker.startScreen("mine_tab")
        EventTracker.endScreen("mine_tab")
        EventTracker.endScreen("mine_tab")

        assertEquals(listOf("3B08931F83", "33B3AAD5FD"), events.map { it.first })
        assertEquals(0L, events[1].second["eventDuration"])
    }
}
