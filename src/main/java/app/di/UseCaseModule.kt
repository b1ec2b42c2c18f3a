/*
 * Declares how the Koin container builds each domain use case: every factory lambda resolves one
 * repository by explicit type with get<T>() and passes it to the use case constructor, while the
 * friend aggregate is assembled from dependencies Koin infers. Nothing is cached, so callers that
 * ask for the same use case twice receive two objects. Any repository a use case needs must
 * already be resolvable when that use case is first requested, or Koin throws at that moment
 * rather than at startup.
 */
package app.di

import com.example.shared.domain.usecase.AllFetchUseCase
import com.example.shared.domain.usecase.AllRecordsUseCase
import com.example.shared.domain.usecase.DetailFetchUseCase
import com.example.shared.domain.usecase.ItemFetchUseCase
import com.example.shared.domain.usecase.KeyFetchUseCase
import com.example.shared.domain.usecase.LabelFetchUseCase
import com.example.shared.domain.usecase.NameFetchUseCase
import com.example.shared.domain.usecase.PairFetchUseCase
import com.example.shared.domain.usecase.RangeFetchUseCase
import com.example.shared.domain.usecase.SummaryUseCase
import com.example.shared.domain.usecase.TimedFetchUseCase
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import com.example.shared.domain.usecase.circle.JoinCircleUseCase
import com.example.shared.domain.usecase.discovery.DiscoveryUseCase
import com.example.shared.domain.usecase.friends.DeleteFriendUseCase
import com.example.shared.domain.usecase.friends.FriendUseCases
import com.example.shared.domain.usecase.friends.GetFriendsListUseCase
import com.example.shared.domain.usecase.friends.PinFriendUseCase
import com.example.shared.domain.usecase.friends.UnpinFriendUseCase
import com.example.shared.domain.usecase.mine.MineUseCase
import com.example.shared.domain.usecase.start.LoadStartUseCase
import com.example.shared.domain.usecase.start.StartConfigUseCase
import com.example.shared.domain.usecase.start.StartFlagUseCase
import com.example.shared.domain.usecase.user.UserInfoUseCase
import data.CoreRepository
import data.ProfileRepository
import data.SyncRepository
import org.koin.dsl.module
import repository.CircleRepository
import repository.DataRepository
import repository.DiscoveryRepository
import repository.FriendRepository
import repository.MineRepository
import repository.UserRepository

/**
 * Koin bindings for the domain use cases; each one is created anew on every request.
 */
val useCaseModule = module {

    // Both circle use cases ask for CircleRepository; whether they receive the same repository
    // object depends on how that type is declared, since a factory only controls the use case
    // itself.
    factory { GetCirclesUseCase(get<CircleRepository>()) }
    factory { JoinCircleUseCase(get<CircleRepository>()) }
    factory { DiscoveryUseCase(get<DiscoveryRepository>()) }
    factory { AllRecordsUseCase(get<ProfileRepository>()) }

    factory { GetFriendsListUseCase(get<FriendRepository>()) }
    factory { PinFriendUseCase(get<FriendRepository>()) }
    factory { UnpinFriendUseCase(get<FriendRepository>()) }
    factory { DeleteFriendUseCase(get<FriendRepository>()) }
    // The four untyped get() calls take their types from the FriendUseCases constructor parameters
    // in order, so each parameter type needs its own definition in the container.
    factory {
        FriendUseCases(
            get(),
            get(),
            get(),
            get(),
        )
    }
    factory { MineUseCase(get<MineRepository>()) }

    factory { UserInfoUseCase(get<UserRepository>()) }

    factory { LoadStartUseCase(get<DataRepository>()) }
    factory { StartFlagUseCase(get<DataRepository>()) }
    factory { StartConfigUseCase(get<DataRepository>()) }

    // LabelFetchUseCase is the only one built on SyncRepository; the summary reads DataRepository,
    // and the rest of this group share CoreRepository.
    factory { LabelFetchUseCase(get<SyncRepository>()) }
    factory { SummaryUseCase(get<DataRepository>()) }
    factory { ItemFetchUseCase(get<CoreRepository>()) }
    factory { KeyFetchUseCase(get<CoreRepository>()) }
    factory { TimedFetchUseCase(get<CoreRepository>()) }
    factory { RangeFetchUseCase(get<CoreRepository>()) }
    factory { AllFetchUseCase(get<CoreRepository>()) }
    factory { NameFetchUseCase(get<CoreRepository>()) }
    factory { PairFetchUseCase(get<CoreRepository>()) }
    factory { DetailFetchUseCase(get<CoreRepository>()) }
}
