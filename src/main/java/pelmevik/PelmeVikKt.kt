package pelmevik

import com.example.feature.friends.ListFriendsViewModel
import com.example.feature.user.KmpUserViewModel
import com.example.shared.domain.usecase.friends.FriendUseCases
import itemtype.ItemType
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import storytype.StoryItemType

val pelmeVik = module {

    // Both arguments come from Koin, so each must be declared in a loaded module.
    viewModel {
        ListFriendsViewModel(
            get<FriendUseCases>(),
            get<KmpUserViewModel>()
        )
    }

    // Each request builds a new StoryItemType, which can also be resolved as ItemType.
    factoryOf(::StoryItemType) bind ItemType::class

}
