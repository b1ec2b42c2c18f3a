/*
 * Maps a lazy-list index to that friend's string key.
 */
package com.example.feature.friends

import app.model2.Friend

internal class ItemKeyLambda(
    private val key: (Friend) -> String,
    private val items: List<Friend>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
