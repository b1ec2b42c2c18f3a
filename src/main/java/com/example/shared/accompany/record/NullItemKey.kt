/*
 * Key function returning null for every index and item, ignoring both.
 */
package com.example.shared.accompany.record

object NullItemKey : Function2<Int, Any?, Nothing?> {
    override fun invoke(index: Int, item: Any?): Nothing? = null
}
