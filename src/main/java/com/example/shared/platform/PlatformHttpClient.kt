/*
 * Builds Ktor HttpClients on the Android engine with TLS set for each connection. The engine hooks
 * configureTls into every HttpsURLConnection, then the caller's block runs, so its settings are
 * applied after the engine's.
 */
package com.example.shared.platform

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.Android
import io.ktor.client.engine.android.AndroidEngineConfig
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

fun createHttpClient(block: HttpClientConfig<*>.() -> Unit): HttpClient {
    return HttpClient(Android) {
        configureHttpClient(block, this)
    }
}

fun configureHttpClient(block: HttpClientConfig<*>.() -> Unit, httpClient: HttpClientConfig<AndroidEngineConfig>) {
    httpClient.engine {
        configureEngine(this)
    }
    block.invoke(httpClient)
}

fun configureEngine(engine: AndroidEngineConfig) {
    engine.sslManager = { configureTls(it) }
}

// 使用系统默认的证书校验与主机名校验
fun configureTls(httpsURLConnection: HttpsURLConnection) {
    httpsURLConnection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
    val sslContext = SSLContext.getInstance("TLS")
    // Null key managers, trust managers and random source make the context use the platform
    // defaults.
    sslContext.init(null, null, null)
    httpsURLConnection.setSSLSocketFactory(sslContext.socketFactory)
}
