package data

/**
 * The app's settings as Koin hands them out (app.di: one instance for the whole app). No caller
 * reads a member of it yet.
 */
class AppSettings
