package com.example.feature.moments

import app.model2.MomentItem
import app.model2.MomentReplyItem
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.GuestKoinSession

/** The moments tab: a circle's moments load, a comment is posted, the answer's red dot shows and is cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MomentsTest {

    private var session: GuestKoinSession? = null

    @After
    fun stop() {
        session?.end()
    }

    @Test
    fun commentOnAMomentThenClearItsRedDot() {
        val session = GuestKoinSession("moments-device").also { this.session = it }
        val circleId = runBlocking { session.koin.get<GetCirclesUseCase>()() }.getOrThrow()!!.first().id
        val viewModel = session.koin.get<MomentViewModel>()

        var items: List<MomentItem>? = null
        viewModel.fetchMomentList(circleId, -1, 1) { success, list, _ -> if (success) items = list }
        session.waitFor { items != null }
        val moment = items!!.first()
        assertEquals(circleId, moment.circleId)

        var reply: MomentReplyItem? = null
        viewModel.postComment(moment.id, circleId, "hello", success = { reply = it }, fail = {})
        session.waitFor { reply != null }
        assertEquals("hello", reply!!.content)
        assertEquals(moment.id, reply!!.eventId)

        // The character answers the comment; the answer is unread until the red dot is cancelled.
        fun redDot() = viewModel.momentItemsFlow.value?.single { it.circleId == circleId }?.commentRedDotStatus
        viewModel.fetchRedDotState()
        session.waitFor { redDot() != null }
        assertEquals(1, redDot())
        viewModel.cancelRedDotState(circleId)
        session.waitFor { redDot() == 0 }
        assertEquals(0, redDot())
    }
}
