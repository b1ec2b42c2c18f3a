/*
 * Times each Coil image request through the rest of the interceptor chain and logs success or
 * failure with the elapsed milliseconds, rethrowing any exception unchanged.
 */
package com.example.shared.config

import coil3.intercept.Interceptor
import coil3.request.ImageResult
import app.imageutils.Logger
import kotlin.time.TimeSource

class LoggingInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val startTime = TimeSource.Monotonic.markNow()
        return try {
            // The measured time covers all later interceptors plus fetching and decoding.
            val result = chain.proceed()
            val duration = startTime.elapsedNow().inWholeMilliseconds
            Logger.debug("CoilConfig", "图片:${chain.request.data} 加载成功，耗时:${duration}ms")
            result
        } catch (e: Exception) {
            val duration = startTime.elapsedNow().inWholeMilliseconds
            Logger.debug("CoilConfig", "图片:${chain.request.data} 加载失败，耗时:${duration}ms")
            throw e
        }
    }
}
