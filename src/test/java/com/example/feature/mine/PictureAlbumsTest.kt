package com.example.feature.mine

import com.example.feature.circle.CircleViewModel
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.GuestKoinSession

/** The Mine page's picture albums: one album a circle, in the circles' order, read from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PictureAlbumsTest {

    private var session: GuestKoinSession? = null

    @After
    fun stop() {
        session?.end()
    }

    @Test
    fun albumsLoadOnePerCircle() {
        val session = GuestKoinSession("albums-device").also { this.session = it }
        val circleViewModel = session.koin.get<CircleViewModel>()
        circleViewModel.updateCircles(runBlocking { session.koin.get<GetCirclesUseCase>()() }.getOrThrow()!!)
        val circles = circleViewModel.circles
        val viewModel = session.koin.get<PictureAlbumGroupViewModel>()

        viewModel.loadAlbums(true)
        session.waitFor { viewModel.albumsByCircleFlow.value.isNotEmpty() }
        val first = circles.value.first()
        val albums = viewModel.albumsByCircleFlow.value[first.id]!!
        assertEquals(circles.value.map { it.circleName }.toSet(), albums.map { it.circleName }.toSet())
        assertEquals(first.id, albums.first().circleId)
    }
}
