/*
 * Sealed set of multipart payload kinds, split by delivery: pushed to a channel, read from one,
 * held as bytes, or empty.
 */
package multipart.data

import f6.F_2
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

public sealed class PartData {
    /**
     * Null by default; subclasses override to supply headers.
     */
    public open val headers: F_2? get() = null

    public open val contentType: ContentType? get() = null

    public open val defaultHeaders: Headers get() = Headers.Empty

    /**
     * Null when the length is not known up front.
     */
    public abstract val size: Long?


    public abstract class ProviderPartData : PartData() {

        public abstract suspend fun provide(channel: ByteWriteChannel)
    }

    public abstract class ChannelPartData : PartData() {

        public abstract val channel: ByteReadChannel
    }

    public abstract class BinaryPartData : PartData() {
        public abstract val bytes: ByteArray
    }

    public abstract class EmptyPartData : PartData()


}
