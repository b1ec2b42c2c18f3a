package com.example.chatbird.viewmodel

/**
 * Sealed, so a `when` over Page is exhaustive with Main and About.
 */
sealed class Page {
    data object Main : Page()
    data object About : Page()
}
