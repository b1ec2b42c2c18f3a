package com.example.shared.platform

import kotlinx.serialization.KSerializer

/** Key-value storage of serializable values (SharedPrefsStore on Android). */
interface PreferencesStore {
    suspend fun <T : Any> readValue(key: String, serializer: KSerializer<T>): T?

    suspend fun <T : Any> writeValue(key: String, value: T, serializer: KSerializer<T>)
}
