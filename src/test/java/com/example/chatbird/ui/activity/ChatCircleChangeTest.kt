package com.example.chatbird.ui.activity

import app.core.ViewModelLocator
import com.example.chatbird.app.AppApplication
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.ui.GuestScreens
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest

/** A chat left open while another circle is selected (as a jump into another circle's character does) asks to be entered again and closes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatCircleChangeTest : AppOnStubServerTest() {

    @Test
    fun selectingAnotherCircleClosesTheOpenChat() {
        val pid = ChatScreens.signIn().virtualPersonId!!
        val circles = ViewModelLocator.getInstance().userCircleViewModel
        circles.loadUserCircles()
        assertTrue(waitUntil { circles.selectedRoleLive.value?.hasData() == true })
        val chat = ChatScreens.chat(pid).get()

        val other = (circles.circlesLive.value!!.data as GetUserCirclesApi.Bean).data.first { it.id != circles.getSelectedCircle().id }
        circles.selectCircle(AppApplication.getInstance(), other, other.roleList[0])

        assertTrue("chat closes", waitUntil { chat.isFinishing })
        assertEquals("用户信息已更新，请重新进入", GuestScreens.toastText())
    }
}
