/*
 * Exposes two suspend calls that pass search and suggestion requests straight to the repository,
 * with no validation here.
 */
package com.example.shared.domain.usecase.discovery

import repository.DiscoveryRepository

class DiscoveryUseCase(private val repository: DiscoveryRepository) {
    suspend fun search(query: String, category: String) = repository.search(query, category)
    suspend fun suggest(query: String) = repository.suggest(query)
}
