/*
 * Registers one shared AppSettings and a fresh ServiceRegistry per request, also resolvable as
 * ApiService.
 */
package app.di

import data.ApiService
import data.AppSettings
import data.ServiceRegistry
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

val settingsModule = module {
    single { AppSettings() }
    factoryOf(::ServiceRegistry) bind ApiService::class
}
