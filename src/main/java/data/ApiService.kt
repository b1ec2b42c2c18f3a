package data

/**
 * The service type that app.di binds ServiceRegistry to. No caller uses a member of it yet.
 */
interface ApiService
