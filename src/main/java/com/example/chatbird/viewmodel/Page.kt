package com.example.chatbird.viewmodel

/**
 * Sealed, so a `when` over Page is exhaustive with MAIN and ABOUT.
 */
sealed class Page {
    data object MAIN : Page()
    data object ABOUT : Page()
}
