/*
 * Sets up the app-wide Coil image loader. initImageLoader registers a factory with
 * SingletonImageLoader, and buildImageLoader assembles a crossfading loader that logs each load's
 * timing and fetches Uri data through the shared Ktor client. A separate Ktor client plugin times
 * requests by storing a start mark in the request attributes and reading it back on response.
 */
package com.example.shared.config

import android.content.Context
import coil3.ComponentRegistry
import coil3.Uri
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.crossfade
import coil3.util.DebugLogger
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.statement.request
import io.ktor.util.AttributeKey
import app.imageutils.Logger
import coil3.network.ktor3.KtorNetworkFetcherFactory
import kotlin.time.TimeMark
import kotlin.time.TimeSource

object CoilConfig {
    /**
     * The context is typed Any?, so a null or non-Context value is logged and then ignored, and no
     * loader is installed.
     */
    fun initImageLoader(context: Any?) {
        Logger.debug("CoilConfig", "initImageLoader", "context:$context")
        if (context is Context) {
            // Only the factory is registered here; buildImageLoader runs later, when the singleton
            // loader is first requested.
            SingletonImageLoader.setSafe {
                buildImageLoader(context)
            }
        }
    }

    private fun buildImageLoader(context: Any?): ImageLoader {
        // 创建 ImageLoader.Builder
        val builder = ImageLoader.Builder(context as Context).crossfade(true)
        val interceptorBuilder = ComponentRegistry.Builder()

        // The interceptor wraps the whole load, while the fetcher factory is keyed to coil3 Uri,
        // so Uri requests go through KtorApiClient.client.
        interceptorBuilder.add(LoggingInterceptor())
        // 配置网络请求使用 Ktor
        interceptorBuilder.add(
            KtorNetworkFetcherFactory(KtorApiClient.client),
            Uri::class
        )

        // 配置日志
        builder.logger(DebugLogger(coil3.util.Logger.Level.Info))

        return builder
            .components(interceptorBuilder.build())
            .build()
    }

    private val timingPlugin = createClientPlugin("TimingPlugin") {
        configureTimingPlugin(this)
    }

    private fun configureTimingPlugin(plugin: ClientPluginBuilder<Unit>) {
        plugin.onRequest { request, _ ->
            // 记录请求开始时间
            val startTime = TimeSource.Monotonic.markNow()
            request.attributes.put(AttributeKey<TimeMark>("StartTime"), startTime)
        }

        plugin.onResponse { response ->
            // 计算请求耗时
            val startTime = response.request.attributes[AttributeKey<TimeMark>("StartTime")]
            // The mark comes from the onRequest hook under the same key name, and the monotonic
            // source keeps wall-clock changes out of the duration.
            val duration = startTime.elapsedNow().inWholeMilliseconds
            Logger.debug(
                "CoilConfig",
                "图片:${response.request.url} 加载成功，耗时:${duration}ms"
            )
        }
    }
}
