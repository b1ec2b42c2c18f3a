package app.environment

import statusbar.StatusBarConfig

/**
 * The session values the shared pages put into web page urls: the host the app talks to (the
 * setting chatbird.api.host stands in for it, as in KtorApiClient) and the signed-in user's id.
 */
object AppEnvironment {
    fun baseUrl(): String =
        System.getProperty("chatbird.api.host") ?: (StatusBarConfig.getPathPrefix() + StatusBarConfig.getHost())

    fun userId(): String = StatusBarConfig.getUserId()
}
