package app.di

import com.example.shared.config.http.KtorApiClient
import com.example.shared.data.remote.datasource.BannerRemoteDataSource
import com.example.shared.data.remote.datasource.CircleRemoteDataSource
import com.example.shared.data.remote.datasource.FriendRemoteDataSourceImpl
import com.example.shared.data.remote.datasource.LaunchImageDataSource
import com.example.shared.data.remote.datasource.MomentRemoteDataSource
import com.example.shared.data.remote.datasource.PictureDataSource
import com.example.shared.data.remote.datasource.UserInfoDataSource
import com.example.shared.data.remote.datasource.VirtualPersonRemoteDataSource
import com.example.shared.data.repository.CircleRepositoryImpl
import com.example.shared.data.repository.DataRepositoryImpl
import com.example.shared.data.repository.DiscoveryRepositoryImpl
import com.example.shared.data.repository.ItemRepositoryImpl
import com.example.shared.data.repository.MineRepositoryImpl
import com.example.shared.data.repository.MomentRepository
import com.example.shared.data.repository.PictureAlbumGroupRepository
import com.example.shared.data.repository.UserRepositoryImpl
import com.example.shared.platform.SharedPrefsStore
import data.CoreRepository
import data.ProfileRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import repository.CircleRepository
import repository.DataRepository
import repository.DiscoveryRepository
import repository.FriendRepository
import repository.MineRepository
import repository.UserRepository

/**
 * Koin bindings for the repositories the domain use cases (useCaseModule) ask for.
 */
val repositoryModule = module {
    single<DataRepository> { DataRepositoryImpl(SharedPrefsStore(androidContext()), LaunchImageDataSource(KtorApiClient)) }
    single<CircleRepository> { CircleRepositoryImpl(CircleRemoteDataSource(KtorApiClient)) }
    single<UserRepository> { UserRepositoryImpl(UserInfoDataSource(KtorApiClient)) }
    single<FriendRepository> { ItemRepositoryImpl(FriendRemoteDataSourceImpl(KtorApiClient)) }
    single<MineRepository> { MineRepositoryImpl(BannerRemoteDataSource(KtorApiClient)) }
    single<DiscoveryRepository> { DiscoveryRepositoryImpl(VirtualPersonRemoteDataSource(KtorApiClient)) }
    single<CoreRepository> { MomentRepository(MomentRemoteDataSource()) }
    single<ProfileRepository> { PictureAlbumGroupRepository(PictureDataSource(KtorApiClient)) }
}
