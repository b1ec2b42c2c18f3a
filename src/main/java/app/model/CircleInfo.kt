package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A circle as /circle/getUserCircles sends it; CircleRepositoryImpl maps it to app.model2.Circle.
 */
@Serializable
@SerialName("com.example.shared.data.model.CircleInfo")
data class CircleInfo(
    var id: Int = 0,
    var circleName: String? = null,
    var videoUrl: String? = null,
    @SerialName("isFirstRun")
    var firstRun: Boolean? = null,
    var userId: String? = null,
    var circlePriority: Int = 0,
    var circleImage: String? = null,
    var circleTags: List<String> = listOf(),
    var circleDesc: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var bannerUrl: String? = null,
    var loginVideoUrl: String? = null,
    var jumpImage: String? = null,
    var circleProgress: Double? = null,
    var roleList: List<RoleModel> = listOf(),
    var unlocked: Boolean? = null,
    var currentSelected: Boolean? = null,
    var unlockedRoles: List<String> = listOf(),
    var singleImage: String? = null,
    var doubleImage: String? = null,
    var bottomIcons: List<BottomIconModel> = listOf(),
    var backgroundColor: String? = null,
    var fontActiveColor: String = "",
)
