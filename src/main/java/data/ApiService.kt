package data

/**
 * The service type that app.di4 binds ServiceRegistry to. No caller uses a member of it yet.
 */
interface ApiService
