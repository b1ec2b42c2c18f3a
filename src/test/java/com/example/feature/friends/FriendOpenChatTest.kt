package com.example.feature.friends

import com.example.feature.main.ComposeHomeTest
import com.example.feature.main.tag
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A friend tapped on the home's friends tab opens the chat. The last step of its class: the chat's
 * background colours are then read from the loaded image, which Robolectric's legacy graphics can't.
 */
class FriendOpenChatTest : ComposeHomeTest() {

    @Test
    fun tappedFriendOpensTheChat() {
        home.openTabs()
        home.tap(home.waitForNode("a friend") { it.tag()?.startsWith("friend_") == true })
        val chat = home.nextStarted("the chat").component!!.shortClassName
        assertTrue(chat, chat.endsWith("ChatActivity") || chat.endsWith("StoryBgActivity"))
    }
}
