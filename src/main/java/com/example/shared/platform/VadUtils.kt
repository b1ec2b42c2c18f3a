/*
 * Rough voice-activity check that averages the absolute amplitude of 16-bit little-endian PCM
 * samples. It reports speech when the mean exceeds a fixed threshold.
 */
package com.example.shared.platform

import app.imageutils.Logger as AppLogger

object VadUtils {
    /**
     * 计算平均能量
     */
    fun isSpeech(buffer: ByteArray, size: Int): Boolean {
        return try {
            val threshold = 2000 // 根据实际情况调整
            var sumEnergy: Long = 0
            var count = 0

            // Steps two bytes per sample, and the i + 1 check skips an odd trailing byte.
            for (i in 0 until size step 2) {
                if (i + 1 < size) {
                    // 小端序：低字节在前
                    val low = buffer[i].toInt() and 0xFF
                    val high = buffer[i + 1].toInt() and 0xFF
                    val sample = ((high shl 8) or low).toShort()

                    // 计算绝对值
                    val absoluteValue = if (sample < 0) -sample.toInt() else sample.toInt()
                    sumEnergy += absoluteValue
                    count++
                }
            }

            // Empty input averages 0 and so gives false. A size past the buffer's end throws and
            // also yields false below.
            val averageEnergy = if (count > 0) sumEnergy / count else 0L
            val result = averageEnergy > threshold

            AppLogger.instance.debug(
                    "VadUtils",
                    "isSpeech avg energy: $averageEnergy, threshold: $threshold, result: $result"
            )
            result
        } catch (e: Exception) {
            AppLogger.instance.error("VadUtils", "isSpeech error: ${e.message}")
            false
        }
    }
}
