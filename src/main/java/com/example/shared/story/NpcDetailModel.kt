/*
 * Holds an NPC's profile data as one serializable value, with nullable text fields and ids that
 * default to zero.
 */
package com.example.shared.story

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding still succeeds when a field is absent from the
 * input.
 */
@Serializable
    data class NpcDetailModel(
        val pid: String? = null,
        var roleId: Int = 0,
        var circleId: Int = 0,
        var name: String? = null,
        var signature: String? = null,
        var avatar: String? = null,
        var guidance: NpcGuidance? = null,
    )
