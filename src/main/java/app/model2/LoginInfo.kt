/*
 * Holds a login result as mutable nullable fields; only id is non-null and required.
 */
package app.model2

data class LoginInfo(
    var id: Int,
    var openid: String?,
    var mobile: String?,
    var userId: String?,
    var firstSignIn: Boolean?,
    var userToken: String?,
    var initialized: Int?,
    var message: String?,
    var errorCode: Int?,
    var isLogin: Boolean?
)
