package app.navigation.page

/**
 * A top-level page of the home (a bottom-bar tab). Navigating to one pops back to the start of
 * the graph and restores the tab's saved state.
 */
interface VirtualPage
