package params

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Collects the fields of a JSON request body (VoiceCallApi): put(key, value), then build().
 */
class ParamsBuilder {
    internal val fields = LinkedHashMap<String, JsonElement>()

    fun build(): JsonObject = JsonObject(fields)
}

fun ParamsBuilder.put(key: String, value: String?) {
    fields[key] = JsonPrimitive(value)
}

fun ParamsBuilder.put(key: String, value: Number?) {
    fields[key] = JsonPrimitive(value)
}
