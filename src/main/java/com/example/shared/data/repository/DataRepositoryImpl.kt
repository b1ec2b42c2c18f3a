package com.example.shared.data.repository

import com.example.shared.platform.PreferencesStore
import kotlinx.serialization.builtins.serializer
import app.model2.Start
import com.example.shared.domain.repository.LaunchImageRepository
import repository.DataRepository

/**
 * Keeps the home's start-page flag in the app's preferences. Until the start page has been left
 * once, nothing is stored and the flag reads true, so a first start opens on the start page.
 */
class DataRepositoryImpl(
    private val store: PreferencesStore,
    private val launchImage: LaunchImageRepository,
) : DataRepository {

    override suspend fun loadStart(): Result<Boolean> = runCatching {
        store.readValue(KEY_SHOW_START, Boolean.serializer()) ?: true
    }

    override suspend fun updateStartFlag(flag: Boolean): Result<Boolean> = runCatching {
        store.writeValue(KEY_SHOW_START, flag, Boolean.serializer())
        flag
    }

    override suspend fun getStartImage(): Result<Start?> =
        launchImage.getLaunchImage().map { model -> model?.let { Start(it.data) } }

    private companion object {
        const val KEY_SHOW_START = "IS_SHOW_START"
    }
}
