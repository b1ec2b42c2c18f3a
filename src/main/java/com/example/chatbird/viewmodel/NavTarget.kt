/*
 * Two singleton targets in a sealed hierarchy, so a when over NavTarget needs no else branch.
 */
package com.example.chatbird.viewmodel

sealed class NavTarget {
    data object MAIN : NavTarget()
    data object ABOUT : NavTarget()
}
