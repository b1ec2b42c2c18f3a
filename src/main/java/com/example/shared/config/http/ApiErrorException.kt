package com.example.shared.config.http

/** An envelope that came back with an errorCode. */
class ApiErrorException(
    val statusCode: Int,
    val errorCode: String,
    val data: Any? = null,
    message: String? = null
) : Exception(message)

/** An HTTP status of 400 or more; body is the answer's text. */
class HttpStatusException(val statusCode: Int, val body: String) :
    Exception("HTTP $statusCode")
