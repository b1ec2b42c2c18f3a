/*
 * Holds one virtual character's detail record as decoded by kotlinx.serialization, with nested
 * attribute, picture and guidance types carrying the structured parts.
 */
package com.example.shared.virtual.repository

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload that omits any key still decodes,
 * and that value reads as null. Callers must null-check each field before use. As a data class,
 * equality compares all fields.
 */
@Serializable
data class VirtualDetailBean(
    val attributes: List<VirtualDetailAttribute>? = null,
    val avatar: String? = null,
    val background: String? = null,
    val circleId: Int? = null,
    val curatedPictures: List<CuratedPicture>? = null,
    val friendIntimacy: Double? = null,
    val friendRemark: String? = null,
    val guidance: VirtualDetailGuidance? = null,
    val hasPopupChallenge: Boolean? = null,
    val hints: List<String>? = null,
    val initialBackground: String? = null,
    val intimacyLevel: Int? = null,
    val intimacyThreshold: Double? = null,
    val intro: String? = null,
    val isFriend: Boolean? = null,
    val labels: List<String>? = null,
    val listBackground: String? = null,
    val name: String? = null,
    val pictureList: List<VirtualDetailPicture>? = null,
    val pid: String? = null,
    val pinTime: Int? = null,
    val popupVideo: Int? = null,
    val priority: Int? = null,
    val profile: String? = null,
    val requestCount: Int? = null,
    val roleId: Int? = null,
    val signature: String? = null,
    val squareImage: String? = null,
    val videoUrl: String? = null,
    val visitCount: Int? = null,
)
