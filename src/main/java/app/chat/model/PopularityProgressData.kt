package app.chat.model

import com.example.chatbird.http.api.VirtualListApi

/**
 * Only value is required; the view bounds default to zero and the flags to false.
 */
data class PopularityProgressData(
    val value: Int,
    val awards: List<Any>? = null,
    var virtualFriendData: VirtualListApi.Bean.Data? = null,
    var unlocked: Boolean = false,
    var viewStartValue: Float = 0f,
    var viewEndValue: Float = 0f,
    var userInRange: Boolean = false,
    var heightInRange: Float = 0f
)
