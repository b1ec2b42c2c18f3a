package com.example.feature.friends

import com.example.feature.main.ComposeHome
import com.example.feature.main.tag
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import startup.StubServerRule

/**
 * A friend tapped on the home's friends tab opens the chat. The last step of its class: the chat's
 * background colours are then read from the loaded image, which Robolectric's legacy graphics can't.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FriendOpenChatTest {

    @get:Rule
    val server = StubServerRule()

    private val home = ComposeHome()

    @After
    fun stop() = home.close()

    @Test
    fun tappedFriendOpensTheChat() {
        home.openTabs()
        home.tap(home.waitForNode("a friend") { it.tag()?.startsWith("friend_") == true })
        val chat = home.nextStarted("the chat").component!!.shortClassName
        assertTrue(chat, chat.endsWith("ChatActivity") || chat.endsWith("StoryBgActivity"))
    }
}
