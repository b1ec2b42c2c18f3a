/*
 * Holds a friend's newest message: creation time, type, ID and content, each nullable.
 */
package app.model2

data class LatestMessage(
    val createTime: Int?,                  // 消息创建时间
    val messageType: String?,              // 消息类型
    val messageId: String?,                // 消息ID
    val content: String?                   // 消息内容
)
