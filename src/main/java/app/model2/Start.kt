package app.model2

/**
 * Wraps one nullable url as an immutable value.
 */
data class Start (
    val url:String?
)
