package com.example.shared.virtual.memory

import android.app.Application
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.GuestKoinSession

/**
 * A character's memories of me (the memory page ChatActivity opens, on VirtualMemoryApiImpl):
 * turning memory off and on is kept by the server, and a new nickname is saved, an unchanged one
 * succeeds without a request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemorySettingsTest {

    private lateinit var session: GuestKoinSession

    @Before
    fun signIn() {
        session = GuestKoinSession("memory-device")
    }

    @After
    fun end() {
        session.end()
    }

    private fun pid(): String = session.getData("/virtual-person-api/user/getUserInfo").get("virtualPersonId").asString

    private fun waitFor(done: () -> Boolean) = session.waitFor(done)

    @Test
    fun memorySwitchAndNickname() {
        val pid = pid()
        val memory = MemoryVisualViewModel(VirtualMemoryApiImpl())
        memory.setPidValue(pid)
        memory.fetchImpressionStatus(null)
        waitFor { memory.userInfoFlow.value != null }
        val enabledAtStart = memory.memoryEnabledFlow.value

        memory.setChatMemoryEnable(!enabledAtStart)
        waitFor { memory.memoryEnabledFlow.value != enabledAtStart && !memory.switchLoadingFlow.value }
        // A fresh page reads the switch back from the server.
        val reread = MemoryVisualViewModel(VirtualMemoryApiImpl()).apply { setPidValue(pid); fetchImpressionStatus(null) }
        waitFor { reread.userInfoFlow.value != null }
        assertEquals(!enabledAtStart, reread.memoryEnabledFlow.value)

        var saved = false
        memory.setNickname("Little Star", { saved = true }, null)
        waitFor { saved }
        assertEquals("Little Star", memory.userInfoFlow.value?.userNickname)
        reread.fetchImpressionStatus(null)
        waitFor { reread.userInfoFlow.value?.userNickname == "Little Star" }
        assertEquals("Little Star", reread.userInfoFlow.value?.userNickname)

        var unchanged = false
        memory.setNickname("Little Star", { unchanged = true }, null)
        assertTrue(unchanged)
        var refused = false
        memory.setNickname("", null) { refused = true }
        assertTrue(refused)
        assertFalse(memory.switchLoadingFlow.value)
    }
}
