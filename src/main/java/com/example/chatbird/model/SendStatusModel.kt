/*
 * Pairs an integer status with an untyped message that may be null.
 */
package com.example.chatbird.model

data class SendStatusModel(
    val status: Int,
    val message: Any?
)
