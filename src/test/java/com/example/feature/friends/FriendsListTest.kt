package com.example.feature.friends

import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.GuestKoinSession

/** The friends tab: a circle's friends load from the server, a friend is pinned, then deleted. */
// A plain Application until AppApplication (the manifest's) is in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FriendsListTest {

    private var session: GuestKoinSession? = null

    @After
    fun stop() {
        session?.end()
    }

    @Test
    fun pinThenDeleteAFriend() {
        val session = GuestKoinSession("friends-device").also { this.session = it }
        val koin = session.koin
        val circleId = runBlocking { koin.get<GetCirclesUseCase>()() }.getOrThrow()!!.first().id
        val viewModel = koin.get<ListFriendsViewModel>()

        viewModel.refreshCircle(circleId)
        session.waitFor { viewModel.circleFriendsFlow.value[circleId] is FriendsListState.Success }
        val friend = (viewModel.circleFriendsFlow.value[circleId] as FriendsListState.Success).items.single()
        val pid = friend.pid!!
        assertEquals(0, friend.pinTime ?: 0)

        var pinned: Boolean? = null
        viewModel.updateFriendTimestamp(pid) { pinned = it }
        session.waitFor { pinned != null }
        assertEquals(true, pinned)
        assertTrue((viewModel.findFriend(pid)?.pinTime ?: 0) > 0)

        var deleted: Boolean? = null
        viewModel.deleteFriend(pid) { deleted = it }
        session.waitFor { deleted != null }
        assertEquals(true, deleted)
        assertTrue((viewModel.circleFriendsFlow.value[circleId] as FriendsListState.Success).items.isEmpty())
    }
}
