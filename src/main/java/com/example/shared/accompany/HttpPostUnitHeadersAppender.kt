/*
 * Appends each map entry as a request header; httpPostUnitCall uses it as its headers block.
 */
package com.example.shared.accompany

import io.ktor.http.HeadersBuilder

class HttpPostUnitHeadersAppender(private val headerMap: Map<String, String>) :
    (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        for (entry in headerMap.entries) {
            headers.append(entry.key, entry.value)
        }
    }
}
