/*
 * Pairs an optional choice text with a flag marking it as still loading.
 */
package com.example.chatbird.model

data class ChoicesModel(
    val content: String?,
    val isLoading: Boolean,
)
