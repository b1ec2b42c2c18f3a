/*
 * Immutable value: required sensitivity flag plus nullable word and message.
 */
package app.model2

data class MomentCommentSensitive(
    val isSensitive: Boolean,
    val sensitiveWord: String?,
    val errorMessage: String?
)
