/*
 * Adds the Mine destination to a navigation graph. When the Mine route is composed, it gets two
 * view models through koinInject and two through koinViewModel, and passes all four to MinePage.
 * Both of MinePage's event callbacks go unchanged to the NavEventController that the graph builder
 * receives.
 */
package com.example.feature.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.example.feature.circle.CircleViewModel
import com.example.feature.mine.MinePage
import com.example.feature.mine.MineViewModel
import com.example.feature.mine.PictureAlbumGroupViewModel
import com.example.feature.user.KmpUserViewModel
import navigation.NavEventController
import app.navigation.destination.Mine
import graph.NavGraphProvider
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Mine 页面的导航图
 */
 class MineNavGraph : NavGraphProvider {
    /**
     * The lambda runs with NavGraphBuilder as receiver, and the controller it is given is captured
     * by the callbacks below for as long as the destination lives.
     */
    override val navGraph: NavGraphBuilder.(NavEventController) -> Unit = { navEventController ->
        composable<Mine> {
            //圈子列表数据
            val onCircleViewModel = koinInject<CircleViewModel>()
            val onUserViewModel = koinInject<KmpUserViewModel>()
            // koinViewModel scopes these two to the destination's ViewModelStoreOwner, so they
            // survive recomposition; the koinInject instances above follow whatever lifetime the
            // Koin module gives them instead.
            val mineViewModel : MineViewModel = koinViewModel<MineViewModel>()
            val viewModelAlbum : PictureAlbumGroupViewModel = koinViewModel<PictureAlbumGroupViewModel>()
            MinePage(
                circleViewModel = onCircleViewModel,
                kmpUserViewModel = onUserViewModel,
                mineViewModel = mineViewModel,
                pictureViewModel = viewModelAlbum,
                onClick = { event -> navEventController.sendEvent(event) },
                onCheckTeenageMode = { event -> navEventController.sendEvent(event) },
            )
        }
    }
}
