package koinscope

import android.app.Service
import org.koin.android.scope.AndroidScopeComponent

/**
 * Get the Koin Scope bound to this Service
 */
fun Service.getServiceScope(): n9.b_2 {
    // Throws IllegalStateException unless this Service implements AndroidScopeComponent.
    if (this !is AndroidScopeComponent) error("Service should implement AndroidScopeComponent")
    val koin = V8.a_2.a(this)
    // Uses the scope found for this id; only a null result creates a new one.
    return koin.l(Z8.c_2.c(this)) ?: koin.d(Z8.c_2.c(this), Z8.c_2.d(this), this)
}

/**
 * Close this Service's scope
 */
fun Service.closeServiceScope() {
    val component = this as? AndroidScopeComponent ?: error("Service should implement AndroidScopeComponent")
    component.scope.c()
}


/**
 * Service scope Lazy instance
 */
fun Service.getServiceScopeLazy(): Lazy<n9.b_2> = lazy { getServiceScope() }
