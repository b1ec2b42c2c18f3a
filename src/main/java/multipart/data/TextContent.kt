/*
 * Text part data, encoded to bytes once at construction using the content type's charset or UTF-8.
 */
package multipart.data

import f6.F_2
import io.ktor.http.ContentType
import io.ktor.http.charset

public class TextContent(
    public val text: String,
    override val contentType: ContentType,
    override val headers: F_2? = null
) : PartData.BinaryPartData() {

    override val bytes: ByteArray = text.toByteArray(contentType.charset() ?: Charsets.UTF_8)
    override val size: Long
        get() = bytes.size.toLong()

    /**
     * Shows at most 30 characters of text.
     */
    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
