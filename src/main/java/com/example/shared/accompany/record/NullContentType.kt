/*
 * Content-type function that ignores its arguments and always returns null.
 */
package com.example.shared.accompany.record

object NullContentType : Function2<Int, Any?, Nothing?> {
    override fun invoke(index: Int, item: Any?): Nothing? = null
}
