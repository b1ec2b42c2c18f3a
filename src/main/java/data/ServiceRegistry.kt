package data

/**
 * The ApiService of app.di4 (a new one for each injection).
 */
class ServiceRegistry : ApiService
