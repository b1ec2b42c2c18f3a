package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The intimacy-stage guidance sent with a Discovery character. */
@Serializable
@SerialName("com.example.shared.data.model.DiscoveryGuidanceModel")
data class DiscoveryGuidanceModel(
    val pid: String? = null,
    val summary: String? = null,
    val desc1: String? = null,
    val desc2: String? = null,
    val ending: String? = null,
    val guideline: String? = null,
    val baseImage: String? = null,
    val cutoutImage: String? = null,
    val guideTitle: String? = null,
    val guideBaseImage: String? = null,
    val guideImage: String? = null,
    val guideMessages: List<DiscoveryGuidanceMessageModel> = emptyList(),
    val tag: String? = null,
    val situation: String? = null,
    val createTime: Long? = null,
    val updateTime: Long? = null,
)
