/*
 * A closed set of two page identifiers, each a data object singleton.
 */
package com.example.shared.config

sealed class Page {
    data object AccompanyPage:Page()
    data object ChatPage:Page()
}
