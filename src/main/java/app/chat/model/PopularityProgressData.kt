/*
 * Holds one popularity progress point with its optional awards and virtual friend.
 */
package app.chat.model

import com.example.chatbird.http.api.VirtualListApi
import com.example.chatbird.http.api.achievement.PopularityProgressApi

/**
 * Only value is required; the unlock, view-position and range fields default to false or zero.
 */
data class PopularityProgressData(
    val value: Int,
    val awards: List<PopularityProgressApi.Bean.Award>? = null,
    var virtualFriendData: VirtualListApi.Bean.Data? = null,
    var isUnlocked: Boolean = false,
    var viewStartValue: Float = 0f,
    var viewEndValue: Float = 0f,
    var isUserInRange: Boolean = false,
    var heightInRange: Float = 0f
)
