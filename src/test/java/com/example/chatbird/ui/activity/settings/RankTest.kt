package com.example.chatbird.ui.activity.settings

import android.widget.TextView
import app.core.AccountManager
import com.example.chatbird.R
import com.example.chatbird.ui.GuestScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import startup.AppOnStubServerTest

/**
 * The ranking of the current circle: the only user on the server stand-in is first on the
 * ranking page's podium.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RankTest : AppOnStubServerTest() {

    @Test
    fun theUserIsFirstInTheCirclesRanking() {
        GuestScreens.signIn()
        val rank = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        val first = rank.findViewById<TextView>(R.id.name_one)!!
        GuestScreens.waitFor("the ranking") { first.text.isNotEmpty() }

        assertEquals(AccountManager.getUserInfo().getNickname(), first.text.toString())
    }
}
