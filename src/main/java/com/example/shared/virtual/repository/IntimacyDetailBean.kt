/*
 * Serializable wrapper whose single data field carries the intimacy detail payload.
 */
package com.example.shared.virtual.repository

import kotlinx.serialization.Serializable

@Serializable
data class IntimacyDetailBean(
    val data: IntimacyDetailData
)
