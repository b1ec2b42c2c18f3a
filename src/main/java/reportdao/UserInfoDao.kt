package reportdao

import com.example.chatbird.http.api.GetUserInfoApi.Bean.DataDTO

/**
 * userInfo: the profile of each user that signed in on this device.
 */
interface UserInfoDao {

    fun getByUserId(userId: String): DataDTO?

    fun insert(userInfo: DataDTO)

    fun update(userInfo: DataDTO)

    fun delete(userInfo: DataDTO)

    fun deleteByUserId(userId: String)
}
