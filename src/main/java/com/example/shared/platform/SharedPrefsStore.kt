/*
 * Stores values as JSON text in a private SharedPreferences file, one string per key, encoded and
 * decoded with the caller's serializer.
 */
package com.example.shared.platform

import android.content.Context
import androidx.core.content.edit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class SharedPrefsStore(
    platformContext: Context,
) : PreferencesStore {
    private val prefs =
        platformContext
            .getSharedPreferences("CHAT_BIRD_PREFS", Context.MODE_PRIVATE)

    // 配置 Json
    private val json =
        Json {
            // Lets stored JSON that still holds fields the type no longer declares decode without
            // error.
            ignoreUnknownKeys = true
        }

    /**
     * Returns null when the key was never written, while text that no longer fits the serializer
     * makes decoding throw.
     */
    override suspend fun <T : Any> readValue(
        key: String,
        serializer: KSerializer<T>,
    ): T? =
        prefs.getString(key, null)?.let { raw ->
            json.decodeFromString(serializer, raw)
        }

    override suspend fun <T : Any> writeValue(
        key: String,
        value: T,
        serializer: KSerializer<T>,
    ) {
        val raw = json.encodeToString(serializer, value)
        prefs.edit { putString(key, raw) }
    }
}
