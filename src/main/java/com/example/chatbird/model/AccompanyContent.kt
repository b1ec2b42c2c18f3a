/*
 * Holds an optional id and duration, both null until set.
 */
package com.example.chatbird.model

data class AccompanyContent(var id: Long? = null, var duration: Int? = null)
