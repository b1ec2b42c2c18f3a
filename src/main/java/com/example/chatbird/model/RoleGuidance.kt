package com.example.chatbird.model

import java.io.Serializable

/**
 * Every field is nullable with a default, so a partial payload still builds. Java serialization
 * fails at runtime unless each GuideMessage in guideMessages is Serializable.
 */
data class RoleGuidance(
    val id: Int? = 0,
    val pid: String? = null,
    val desc1: String? = null,
    val desc2: String? = null,
    val ending: String? = null,
    val guideline: String? = null, // similar to description, but desc for role/actor while guideline for user as guideline
    val baseImage: String? = null,
    val cutoutImage: String? = null,
    val guideTitle: String? = null, // guide menu title
    val guideBaseImage: String? = null,
    val guideImage: String? = null,
    val guideMessages: List<GuideMessage>? = null,
    val tag: String? = null,
    val summary: String? = null, // role brief
    val situation: String? = null,
    val createTime: Int? = 0,
    val updateTime: Int? = 0
): Serializable
