/*
 * Forwards getPictureAlbumGroup to the injected ProfileRepository and returns whatever it returns.
 */
package com.example.shared.domain.usecase

import data.ProfileRepository

class AllRecordsUseCase(@JvmField val repository: ProfileRepository) {
    suspend fun getPictureAlbumGroup() = repository.getPictureAlbumGroup()
}
