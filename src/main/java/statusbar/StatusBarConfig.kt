package statusbar

import com.example.shared.config.SessionConfig

/**
 * The session values that the Android side hands to the shared (Compose/Ktor) layer: the signed-in
 * user's id and token, the API host, the debug flag, and the current circle.
 */
object StatusBarConfig {
    @JvmStatic
    val instance: StatusBarConfig get() = this

    @JvmField
    var userId: String = ""

    @JvmField
    var userToken: String = ""

    /** The API host of the shared Ktor client (KtorApiClient puts https:// before it); RequestServer's host. */
    @JvmField
    var host: String = "api.chatservice.example"

    private var debug = false

    @JvmStatic fun getUserId(): String = userId
    @JvmStatic fun setUserId(value: String) { userId = value }
    @JvmStatic fun currentUserId(): String = userId
    @JvmStatic fun getUserToken(): String = userToken
    @JvmStatic fun setUserToken(value: String) { userToken = value }
    @JvmStatic fun getHost(): String = host
    /** What KtorApiClient strips from a URL, with the host, to sign its path. */
    @JvmStatic fun getPathPrefix(): String = "https://"
    @JvmStatic fun isDebug(): Boolean = debug
    @JvmStatic fun setEnabled(value: Boolean) { debug = value }
    @JvmStatic fun circleId(): String = SessionConfig.currentCircleId?.toString() ?: ""

    /** Suffix that keeps per-user keys apart. */
    @JvmStatic fun keySuffix(): String = userId

    /** The key that per-user state (red dots) is kept under: the user's id. */
    fun getStyle(): String = userId
}
