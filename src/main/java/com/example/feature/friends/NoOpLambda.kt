package com.example.feature.friends

// Default content type: no content type for any item.
internal object NoOpLambda : (Any?) -> Nothing? {
    /**
     * Every item gets the same null type, so all rows share one type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
