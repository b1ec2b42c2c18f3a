/*
 * Tells which page a fetch loads: an earlier page or the recent one.
 */
package com.example.chatbird.viewmodel

sealed class PageType {
    data object PrePage : PageType()
    data object RecentPage : PageType()
}
