package reportdao

import com.example.chatbird.http.api.LoginConfirmCodeApi.Bean.DataDTO

/**
 * loginInfo: the login (user token and user id) kept between starts.
 */
interface LoginInfoDao {

    fun insert(loginInfo: DataDTO)

    fun update(loginInfo: DataDTO)

    fun delete(loginInfo: DataDTO)

    fun deleteByUserId(userId: String)

    fun deleteAll()

    /**
     * The guest login: the row without a mobile number, or null.
     */
    fun findUnbound(): DataDTO?
}
