/*
 * Sealed hierarchy of multipart parts, each with an optional dispose callback and headers;
 * Content-Disposition and Content-Type are parsed from those headers on first access and cached.
 */
package multipart.data

import io.ktor.http.ContentDisposition
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

public sealed class Part(
        public val dispose: (() -> Unit)?,
        public val partHeaders: Headers?
    ) {

        /**
         * Unsynchronized lazy, so concurrent first reads may parse more than once.
         */
        public val contentDispositionValue: ContentDisposition? by lazy(LazyThreadSafetyMode.NONE) {
            // An absent header yields null without invoking the parser.
            val headerValue = partHeaders?.get(HttpHeaders.ContentDisposition) ?: return@lazy null
            ContentDisposition.parse(headerValue)
        }

        public val contentTypeValue: ContentType? by lazy(LazyThreadSafetyMode.NONE) {
            val headerValue = partHeaders?.get(HttpHeaders.ContentType) ?: return@lazy null
            ContentType.parse(headerValue)
        }

        public class StringPart(
            public val value: String,
            dispose: (() -> Unit),
            partHeaders: Headers
        ) : Part(dispose, partHeaders)

        public class ProviderPart(
            public val provider: () -> Any,
            dispose: () -> Unit,
            partHeaders: Headers
        ) : Part(dispose, partHeaders)

        /**
         * Passes no dispose callback and no headers; subclasses supply content only through
         * provider().
         */
        public abstract class ProviderPartBase protected constructor() : Part(null, null) {

            public abstract fun provider(): () -> Any
        }


    }
