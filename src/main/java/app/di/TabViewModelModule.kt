/*
 * Registers the tab screens' view models with Koin. Each get() looks up a constructor argument by
 * its type, so every such type needs a definition in a loaded module, or the lookup fails when the
 * view model is first created.
 */
package app.di

import com.example.feature.discovery.DiscoveryViewModel
import com.example.feature.friends.ListFriendsViewModel
import com.example.feature.mine.MineViewModel
import com.example.feature.mine.PictureAlbumGroupViewModel
import com.example.feature.moments.MomentCommentViewModel
import com.example.feature.moments.MomentViewModel
import com.example.feature.start.StartViewModel
import com.example.feature.user.KmpUserViewModel
import com.example.shared.domain.usecase.friends.FriendUseCases
import itemtype.ItemType
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import storytype.StoryItemType

val tabViewModelModule = module {

    // Explicit type arguments fix which definitions Koin looks up for each parameter.
    viewModel {
        ListFriendsViewModel(
            get<FriendUseCases>(),
            get<KmpUserViewModel>()
        )
    }

    // The other tabs' view models, which their pages and nav graphs take from Koin.
    viewModel { DiscoveryViewModel(get(), get(), get()) }
    viewModel { MomentViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { MomentCommentViewModel(get()) }
    viewModel { MineViewModel(get(), get()) }
    viewModel { PictureAlbumGroupViewModel(get(), get(), get()) }
    viewModel { StartViewModel(get()) }

    // factoryOf creates a new StoryItemType on every lookup, and bind makes it resolvable as
    // ItemType too.
    factoryOf(::StoryItemType) bind ItemType::class

}
