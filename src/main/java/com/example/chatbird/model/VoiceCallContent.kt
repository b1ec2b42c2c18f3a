/*
 * Holds voice-call data where every field is mutable, nullable and defaults to null, allowing
 * empty construction.
 */
package com.example.chatbird.model

data class VoiceCallContent(
    var id: Int? = null,

    var type: Int? = null,

    var status: Int? = null,

    var duration: Int? = null
)
