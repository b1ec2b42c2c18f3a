/*
 * Sealed two-state set, so a when over PageState needs no else branch.
 */
package com.example.chatbird.viewmodel

sealed class PageState {
    data object PrePage : PageState()
    data object RecentPage : PageState()
}
