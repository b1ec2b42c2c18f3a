package com.example.feature.discovery

import com.example.feature.user.KmpUserViewModel
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import com.example.shared.domain.usecase.discovery.DiscoveryUseCase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.DiscoveryRepository
import startup.GuestKoinSession

/** The discovery tab: a circle's characters load from the server and one is added as a friend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscoveryAddFriendTest {

    private var session: GuestKoinSession? = null

    @After
    fun stop() {
        session?.end()
    }

    @Test
    fun addACharacterOfTheCircle() {
        val session = GuestKoinSession("discovery-device").also { this.session = it }
        val koin = session.koin
        val circleId = runBlocking { koin.get<GetCirclesUseCase>()() }.getOrThrow()!!.first().id
        val user = koin.get<KmpUserViewModel>()
        user.loadUser()
        session.waitFor { user.userInfoFlow.value != null }
        val viewModel = koin.get<DiscoveryViewModel>()

        viewModel.loadFriends(circleId)
        session.waitFor { viewModel.circleStatesFlow.value[circleId] is DiscoveryUiState.Success }
        val list = (viewModel.circleStatesFlow.value[circleId] as DiscoveryUiState.Success).list
        val position = list.indexOfFirst { it.isFriend != true }
        assertTrue(position >= 0)

        var result: Pair<Boolean, Boolean>? = null
        viewModel.addFriend(circleId, position) { ok, authError -> result = ok to authError }
        session.waitFor { result != null }
        assertEquals(true to false, result)
        val after = (viewModel.circleStatesFlow.value[circleId] as DiscoveryUiState.Success).list[position]
        assertEquals(true, after.isFriend)
        assertFalse(list[position].isFriend == true)
    }

    @Test
    fun aCircleWithNoCharactersLoadsAsEmpty() {
        val session = GuestKoinSession("discovery-empty-device").also { this.session = it }
        val koin = session.koin
        val emptyCircleId = runBlocking { koin.get<GetCirclesUseCase>()() }.getOrThrow()!!.maxOf { it.id } + 1
        val viewModel = koin.get<DiscoveryViewModel>()

        viewModel.loadFriends(emptyCircleId)
        session.waitFor { viewModel.circleStatesFlow.value[emptyCircleId] !is DiscoveryUiState.Loading }
        assertEquals(DiscoveryUiState.Success(emptyList()), viewModel.circleStatesFlow.value[emptyCircleId])
    }

    @Test
    fun aRefreshWhileAddingMarksTheAddedCharacter() {
        val session = GuestKoinSession("discovery-refresh-device").also { this.session = it }
        val koin = session.koin
        val circleId = runBlocking { koin.get<GetCirclesUseCase>()() }.getOrThrow()!!.first().id
        val user = koin.get<KmpUserViewModel>()
        user.loadUser()
        session.waitFor { user.userInfoFlow.value != null }
        // The refresh no longer lists the circle's first character, and the add answer comes after it.
        val server = koin.get<DiscoveryRepository>()
        var refreshed = false
        val answer = CompletableDeferred<Unit>()
        val repository = object : DiscoveryRepository by server {
            override suspend fun suggest(query: String) = server.suggest(query).map { if (refreshed) it?.drop(1) else it }
            override suspend fun search(query: String, category: String) = answer.await().let { server.search(query, category) }
        }
        val viewModel = DiscoveryViewModel(koin.get(), DiscoveryUseCase(repository), user)
        viewModel.loadFriends(circleId)
        session.waitFor { viewModel.circleStatesFlow.value[circleId] is DiscoveryUiState.Success }
        val list = (viewModel.circleStatesFlow.value[circleId] as DiscoveryUiState.Success).list
        val position = list.indexOfFirst { it.isFriend != true }

        var result: Boolean? = null
        viewModel.addFriend(circleId, position) { ok, _ -> result = ok }
        refreshed = true
        viewModel.loadFriends(circleId, forceRefresh = true)
        session.waitFor { (viewModel.circleStatesFlow.value[circleId] as DiscoveryUiState.Success).list.size < list.size }
        answer.complete(Unit)
        session.waitFor { result != null }
        val after = (viewModel.circleStatesFlow.value[circleId] as DiscoveryUiState.Success).list
        assertEquals(listOf(list[position].pid), after.filter { it.isFriend == true }.map { it.pid })
    }
}
