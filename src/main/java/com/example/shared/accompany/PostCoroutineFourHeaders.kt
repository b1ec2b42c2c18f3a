package com.example.shared.accompany

import io.ktor.http.HeadersBuilder

/**
 * Appends every entry of [map] to the request headers.
 */
class PostCoroutineFourHeaders(private val map: Map<String, String>): (HeadersBuilder) -> Unit{

    /**
     * Each entry is appended, so it adds to any existing value for that key.
     */
    fun appendHeaders(headers: HeadersBuilder) {
        map.entries.forEach { (key, value) ->
            headers.append(key, value)
        }
    }

    override fun invoke(headers: HeadersBuilder) {
        appendHeaders(headers)
    }
}
