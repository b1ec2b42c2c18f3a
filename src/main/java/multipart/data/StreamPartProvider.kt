/*
 * Provider part data that streams content by running a suspending writer against a channel.
 */
package multipart.data

import f6.F_2
import io.ktor.http.ContentType
import io.ktor.utils.io.ByteWriteChannel

public class StreamPartProvider(
    private val body: suspend ByteWriteChannel.() -> Unit,
    override val contentType: ContentType?,
    override val headers: F_2? = null,
    override val size: Long? = null
) : PartData.ProviderPartData() {

    override suspend fun provide(channel: ByteWriteChannel) {
        // The body runs with the given channel as its receiver.
        channel.apply { this.body() }
    }
}
