/*
 * Maps a lazy-list index to the content type of the friend at that index.
 */
package com.example.feature.friends

import app.model2.Friend

internal class ItemContentTypeLambda(
    private val contentType: (Friend) -> Any,
    private val items: List<Friend>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
