/*
 * Gets a ViewModel from a ViewModelStore through a Koin-backed factory, keyed by an explicit name
 * or by the qualifier. createViewModel builds a KoinViewModelFactory, wraps the store in a
 * ViewModelProvider, and then asks resolveQualifier for a key. When there is no key, the provider
 * falls back to its class-based default key.
 */
package koinviewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory
import dispatch.QualifierNames

/**
 * Returns [name] if given, else the qualifier value with an optional `_suffix`, or null without a qualifier.
 */
private fun resolveQualifier(
    qualifier: Qualifier?,
    name: String?,
    suffix: String?,
): String? {
    // An explicit name wins unchanged. Otherwise qualifier value "q" with suffix "Foo" gives
    // "q_Foo", and a null suffix gives just "q". No name and no qualifier gives null.
    return if (name == null) qualifier?.let { "${qualifier.value}${if (suffix == null) "" else "_$suffix"}" } else name
}

fun <T : ViewModel> createViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    name: String?,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: ParametersDefinition?,
): ViewModel {
    val factory: ViewModelProvider.Factory = KoinViewModelFactory(vmClass, scope, qualifier, parameters)
    val viewModelProvider: ViewModelProvider = ViewModelProvider.create(viewModelStore, factory, extras)
    val key: String? = resolveQualifier(qualifier, name, QualifierNames.classNameOf(vmClass))

    // The provider returns the instance already stored under this key when one exists, so the same
    // key reuses one ViewModel.
    return if (key != null) {
        viewModelProvider.get(key, vmClass)
    } else {
        viewModelProvider.get(vmClass)
    }
}
