package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so moving or renaming this class keeps the name that polymorphic
 * payloads carry. Every field has a default, so absent keys decode to null or an empty choice
 * list.
 */
@Serializable
@SerialName("com.example.shared.data.model.Message")
data class Message(
    val messageType: String? = null,  // 消息类型
    val assistPid: String? = null,  // 角色ID
    val userId: String? = null,  // 用户ID
    val virtualPersonId: String? = null,  // 虚拟角色ID
    val content: String? = null,  // 消息内容（文本）
    val choices: List<String> = emptyList(),  // 选项列表
    val byteContent: List<Byte>? = null,  // 二进制内容（byte 数组转为 List<Byte>）
    val duration: Int? = null,  // 时长
    val contentLength: Int? = null,  // 消息内容长度
    val messageId: String? = null,  // 消息ID
    val requestMessageId: String? = null,  // 请求消息ID
    val traceId: String? = null,  // 溯源ID
    val tokens: Int? = null,  // tokens数量
    val role: Int? = null,  // 角色
    val requestId: String? = null,  // 请求ID
    val assistReply: Boolean? = null,  // 角色回复标志
    val assistHint: Boolean? = null,  // 角色提示标志
    val errorMsg: String? = null,  // 错误信息
    val createTime: Int? = null,  // 创建时间
    val popupVideo: Int? = null,  // 弹出视频标志
    val videoUrl: String? = null   // 视频URL
)
