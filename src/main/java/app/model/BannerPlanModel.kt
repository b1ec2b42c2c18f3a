package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A banner plan as /virtualActivity/getBannerList sends it; MineRepositoryImpl maps it to BannerPlan. */
@Serializable
@SerialName("com.example.shared.data.model.BannerPlanModel")
data class BannerPlanModel(
    val id: Int? = null,
    val planName: String? = null,
    val priority: Int? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val platform: String? = null,
    val circleId: Int? = null,
    val position: Int? = null,
    val audienceType: Int? = null,
    val audience: String? = null,
    val jumpType: Int? = null,
    val jumpTarget: String? = null,
    val jumpPid: String? = null,
    val jumpCircle: Int? = null,
    val bannerImage: String? = null,
    val enabled: Int? = null,
    val createTime: Long? = null,
    val updateTime: Long? = null,
)
