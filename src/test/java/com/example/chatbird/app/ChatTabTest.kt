package com.example.chatbird.app

import com.example.chatbird.R
import com.example.chatbird.ui.GuestScreens
import com.example.chatbird.ui.fragment.MainContentFragment
import com.example.chatbird.ui.fragment.chat.ChatContentFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older home's chat tab lists the friends of the current circle. In its own class: after other
 * homes in the same process (MainHomeTest) the list stayed empty (the app's view models live on).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatTabTest : HomeScreenTest() {

    @Test
    fun chatTabListsTheFriends() {
        openHome()
        val chat = tab(MainContentFragment.TAB_CHAT, ChatContentFragment::class.java)
        GuestScreens.waitFor("the friends") { (list(chat, R.id.rv_chat_list).adapter?.itemCount ?: 0) > 0 }
    }
}
