/*
 * Holds one voiced opening message: speaker role, text, state, audio file name and duration.
 */
package app.model2

/**
 * Only duration is non-nullable and must always be supplied.
 */
data class DiscoveryGuidanceMessage(
    val role: String?,                                  // 登场语音角色
    val content: String?,                               // 登场语音内容
    val state: String?,                                 // 登场语音状态
    val audioFileName: String?,                         // 登场语音文件名
    val duration: Double                                // 登场语音时长
)
