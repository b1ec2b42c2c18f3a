/*
 * Subclasses get a SecretKey that is fetched from the provider once, at construction.
 */
package app.lifecycle

import keys.KeyHolder
import keys.SecretKey
import providers.CryptoProvider

abstract class ProviderBackedState(provider: CryptoProvider) : KeyHolder {
    val handle: SecretKey

    init {
        handle = provider.get(SecretKey.Key) as SecretKey
    }
}
