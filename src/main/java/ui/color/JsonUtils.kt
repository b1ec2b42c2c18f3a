package ui.color

import com.google.gson.Gson

/** Turns an object into JSON text for the logs. */
object JsonUtils {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)
}
