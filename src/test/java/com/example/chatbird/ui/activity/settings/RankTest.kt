package com.example.chatbird.ui.activity.settings

import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.core.AccountManager
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.ui.GuestScreens
import com.example.chatbird.viewmodel.RankViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import startup.AppOnStubServerTest
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The ranking of the current circle: the only user on the server stand-in is first on the
 * ranking page's podium; with three users in the circle and a switch to a circle the others are
 * not in, the podium shows only the user.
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

    @Test
    fun aSmallerCirclesPodiumKeepsNoUserOfTheLastOne() {
        for (device in listOf("rank-a", "rank-b")) HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(server.running!!.httpBase() + "/virtual-person-api/user/guestSignIn"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"deviceId\":\"$device\"}")).build(),
            HttpResponse.BodyHandlers.ofString())
        GuestScreens.signIn()
        val rank = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        val (first, second, third) = listOf(R.id.name_one, R.id.name_two, R.id.name_three).map { rank.findViewById<TextView>(it)!! }
        GuestScreens.waitFor("the podium of three") { third.text.startsWith("Guest") }
        val ranks = ViewModelProvider(rank)[RankViewModel::class.java]
        val circles = ViewModelLocator.getInstance().userCircleViewModel
        val other = (circles.circlesLive.value!!.data as GetUserCirclesApi.Bean).data.first { !it.currentSelected }
        circles.selectCircle(ProcessLifecycleOwner.get(), other, other.roleList[0])
        GuestScreens.waitFor("the other circle's ranking") { ranks.top3Ranks.value?.data?.size == 1 }
        assertEquals(AccountManager.getUserInfo().getNickname(), first.text.toString())
        assertEquals("", second.text.toString())
        assertEquals("", third.text.toString())
    }
}
