/*
 * Fetches, lazily fetches, or closes the Koin scope of a Service. A service that does not
 * implement AndroidScopeComponent fails with IllegalStateException from error().
 */
package koinscope

import android.app.Service
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

/**
 * Get the Koin Scope bound to this Service
 */
fun Service.getServiceScope(): Scope {
    if (this !is AndroidScopeComponent) error("Service should implement AndroidScopeComponent")
    val koin = getKoin()
    // Reuses the scope registered under this service's id, and creates it with the service as
    // source only on first access.
    return koin.getScopeOrNull(getScopeId()) ?: koin.createScope(getScopeId(), getScopeName(), this)
}

/**
 * Close this Service's scope
 */
fun Service.closeServiceScope() {
    val component = this as? AndroidScopeComponent ?: error("Service should implement AndroidScopeComponent")
    component.scope.close()
}


/**
 * Service scope Lazy instance
 */
fun Service.getServiceScopeLazy(): Lazy<Scope> = lazy { getServiceScope() }
