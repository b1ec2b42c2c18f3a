package app.navigation.page

/**
 * A destination that the Compose graph does not show itself: Navigation hands it to the host
 * activity (KmpActivity.handleNativePage), which opens the View screen it names.
 */
interface NativePage
