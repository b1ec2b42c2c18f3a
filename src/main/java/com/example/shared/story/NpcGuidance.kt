/*
 * Holds one NPC guidance record that kotlinx.serialization decodes from JSON, mapping each key to
 * the same-named property and nesting its guide messages as NpcGuideMessage entries.
 */
package com.example.shared.story

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so JSON missing any key still decodes: an absent
 * id, createTime or updateTime becomes 0, and any other absent field becomes null.
 */
@Serializable
data class NpcGuidance (
  @SerialName("id") val id: Int? = 0,
  @SerialName("pid") val pid: String? = null,
  /** 描述 */
  @SerialName("desc1") val desc1: String? = null,

  @SerialName("desc2") val desc2: String? = null,
  @SerialName("ending") val ending: String? = null,

  /** 引导词 */
  @SerialName("guideline") val guideline: String? = null,
  @SerialName("baseImage") val baseImage: String? = null,
  @SerialName("cutoutImage") val cutoutImage: String? = null,
  @SerialName("guideTitle") val guideTitle: String? = null,
  @SerialName("guideBaseImage") val guideBaseImage: String? = null,
  @SerialName("guideImage") val guideImage: String? = null,

  @SerialName("guideMessages")
  val guideMessages: List<NpcGuideMessage>? = null,

  @SerialName("tag")
  val tag: String? = null,

  @SerialName("summary")
  val summary: String? = null,

  @SerialName("situation")
  val situation: String? = null,

  @SerialName("createTime")
  val createTime: Int? = 0,

  @SerialName("updateTime")
  val updateTime: Int? = 0,
)
