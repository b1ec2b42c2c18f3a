package data

/**
 * The ApiService of app.di (a new one for each injection).
 */
class ServiceRegistry : ApiService
