/*
 * Models one guidance record for kotlinx serialization, combining text, image references and
 * NpcGuideMessage entries.
 */
package com.example.shared.virtual.repository

import com.example.shared.story.NpcGuideMessage
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys still decode; id, createTime and updateTime then
 * read as 0, others as null.
 */
@Serializable
data class VirtualDetailGuidance(
    val id: Int? = 0,
    val pid: String? = null,
    val desc1: String? = null,
    val desc2: String? = null,
    val ending: String? = null,
    val guideline: String? = null,
    val baseImage: String? = null,
    val cutoutImage: String? = null,
    val guideTitle: String? = null,
    val guideBaseImage: String? = null,
    val guideImage: String? = null,
    val guideMessages: List<NpcGuideMessage>? = null,
    val tag: String? = null,
    val summary: String? = null,
    val situation: String? = null,
    val createTime: Int? = 0,
    val updateTime: Int? = 0,
)
