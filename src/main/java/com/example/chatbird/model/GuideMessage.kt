/*
 * A Serializable guide message whose role string tells whether it came from the user or the
 * virtual person.
 */
package com.example.chatbird.model

import java.io.Serializable

data class GuideMessage(
    val role: String? = null,
    val content: String? = null,
    val example: Boolean? = null
) : Serializable {
    /**
     * The match is exact and case-sensitive, so a null or other role returns false here and in
     * isVirtualPerson.
     */
    fun isUser(): Boolean = role == "user"

    fun isVirtualPerson(): Boolean = role == "assistant"
}
