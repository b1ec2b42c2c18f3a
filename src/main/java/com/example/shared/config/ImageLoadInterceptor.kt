/*
 * Wraps each Coil image request to time it and log its data with the elapsed milliseconds, tagged
 * as a success or a failure.
 */
package com.example.shared.config

import app.kmp.util.KmpLogger
import coil3.intercept.Interceptor
import coil3.request.ImageResult
import kotlin.time.TimeSource

class ImageLoadInterceptor : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        // A monotonic mark is unaffected by wall-clock changes during the load.
        val startTime = TimeSource.Monotonic.markNow()
        try {
            // 执行拦截器链
            val response = chain.proceed()
            // 计算耗时
            val duration = startTime.elapsedNow().inWholeMilliseconds
            // 打印结果
            KmpLogger.logInfo(
                "CoilConfig",
                "图片:" + "${chain.request.data} " + "加载成功，耗时:$duration" + "ms")
            return response
        } catch (e: Exception) {
            // 计算耗时
            val duration = startTime.elapsedNow().inWholeMilliseconds
            KmpLogger.logInfo(
                "CoilConfig",
                "图片:" + "${chain.request.data} " + "加载失败，耗时:$duration" + "ms")
            // Rethrowing keeps the failure visible to Coil after logging. Coroutine cancellation
            // is also an Exception, so it is logged as a failure.
            throw e
        }
    }
}
