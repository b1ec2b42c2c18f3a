package repository

import app.model2.UserInfo

/**
 * The signed-in user's profile for the Compose home.
 */
interface UserRepository {
    suspend fun fetchUserInfo(): Result<UserInfo?>
}
