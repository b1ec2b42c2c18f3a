package datasource

import app.model.UserInfoModel

/** The signed-in user's profile endpoint; UserInfoDataSource serves it. */
interface RemoteSourceI {
    suspend fun getUserInfo(): Result<UserInfoModel?>
}
