/*
 * Appends each map entry as a request header; httpPostRecordsCall uses it as its headers block.
 */
package com.example.shared.accompany

import io.ktor.http.HeadersBuilder

class HttpPostRecordsHeadersAppender(private val headerMap: Map<String, String>) :
    (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        for (entry in headerMap.entries) {
            headers.append(entry.key, entry.value)
        }
    }
}
