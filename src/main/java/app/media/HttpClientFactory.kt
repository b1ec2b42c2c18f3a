/*
 * Builds a ktor HttpClient on the Android engine and applies the caller's configuration to it.
 */
package app.media

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.Android

fun createClient(block: HttpClientConfig<*>.() -> Unit): HttpClient {
    return HttpClient(Android) {
        configureClient(block, this)
    }
}

/**
 * Runs the block with this client's config as its receiver.
 */
private fun configureClient(block: HttpClientConfig<*>.() -> Unit, httpClient: HttpClientConfig<*>) {
    block(httpClient)
}
