// The serializer below is written by hand against the library's internal API.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.voicecall.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Every property is nullable and has a default, so input with any subset of keys decodes. Content
 * defaults to an empty string and role defaults to 0, while the other three default to null.
 */
@Serializable(with = VoiceCallRecordModel.VoiceCallRecordModelSerializer::class)
data class VoiceCallRecordModel(
    val id: Long? = null,
    val callId: Long? = null,
    val content: String? = "",
    val role: Int? = 0,
    val createTime: Long? = null
) {
    /**
     * serializer() (generated for @Serializable(with = ...)) returns the singleton object below, so
     * every lookup for this class shares one serializer and one descriptor instance.
     */
    companion object

    /**
     * Maps the five properties to elements 0 to 4 in declaration order. The descriptor,
     * childSerializers, the bit mask in deserialize and writeSelf all rely on those same indices,
     * so reordering one requires reordering all of them.
     */
    object VoiceCallRecordModelSerializer :
        GeneratedSerializer<VoiceCallRecordModel> {

        /**
         * Each addElement passes true for optional, so a decoder does not reject input that lacks
         * any of the five keys.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.example.shared.voicecall.model.VoiceCallRecordModel",
                this,
                5
            ).apply {
                addElement("id", true)
                addElement("callId", true)
                addElement("content", true)
                addElement("role", true)
                addElement("createTime", true)
            }

        /**
         * Element serializers listed in index order. All of them are nullable because every
         * property type admits null.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                LongSerializer.nullable,
                LongSerializer.nullable,
                StringSerializer.nullable,
                IntSerializer.nullable,
                LongSerializer.nullable
            )
        }

        override fun serialize(
            encoder: Encoder,
            value: VoiceCallRecordModel
        ) {
            // The structure is opened and closed here, and writeSelf writes the elements in
            // between, so the skip-if-default rules live in one place.
            val output = encoder.beginStructure(descriptor)
            value.writeSelf(output, descriptor)
            output.endStructure(descriptor)
        }

        /**
         * Decodes either in one fixed pass or through a keyed loop, and then applies defaults from
         * the seen mask. Only content and role need that mask, because the null start values
         * already match the defaults of id, callId and createTime.
         */
        override fun deserialize(decoder: Decoder): VoiceCallRecordModel {
            val dec = decoder.beginStructure(descriptor)

            var id: Long? = null
            var callId: Long? = null
            var content: String? = null
            var role: Int? = null
            var createTime: Long? = null
            // Bit mask of the elements read; missing elements take their defaults.
            var seen = 0

            // A sequential format supplies every element in order, so all five are read
            // unconditionally. The mask becomes 31, which is 1+2+4+8+16, meaning every element
            // counts as seen.
            if (dec.decodeSequentially()) {
                id = dec.decodeNullableSerializableElement(descriptor, 0, LongSerializer, null)
                callId = dec.decodeNullableSerializableElement(descriptor, 1, LongSerializer, null)
                content = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
                role = dec.decodeNullableSerializableElement(descriptor, 3, IntSerializer, null)
                createTime = dec.decodeNullableSerializableElement(descriptor, 4, LongSerializer, null)
                seen = 31
            } else {
                // Otherwise the format reports the index of each element it finds, in any order,
                // until it returns DECODE_DONE.
                var index = dec.decodeElementIndex(descriptor)

                while (index != CompositeDecoder.DECODE_DONE) {
                    // Any index outside 0 to 4 reaches the else branch and raises
                    // UnknownFieldException.
                    when (index) {
                        0 -> {
                            // The current value is passed as the previous value, so a repeated key
                            // is decoded with the earlier result available.
                            id =
                                dec.decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    LongSerializer,
                                    id
                                )
                            seen = seen or 1
                        }

                        1 -> {
                            callId =
                                dec.decodeNullableSerializableElement(
                                    descriptor,
                                    1,
                                    LongSerializer,
                                    callId
                                )
                            seen = seen or 2
                        }

                        2 -> {
                            content =
                                dec.decodeNullableSerializableElement(
                                    descriptor,
                                    2,
                                    StringSerializer,
                                    content
                                )
                            seen = seen or 4
                        }

                        3 -> {
                            role =
                                dec.decodeNullableSerializableElement(
                                    descriptor,
                                    3,
                                    IntSerializer,
                                    role
                                )
                            seen = seen or 8
                        }

                        4 -> {
                            createTime =
                                dec.decodeNullableSerializableElement(
                                    descriptor,
                                    4,
                                    LongSerializer,
                                    createTime
                                )
                            seen = seen or 0x10
                        }

                        else -> throw UnknownFieldException(index)
                    }

                    index = dec.decodeElementIndex(descriptor)
                }
            }

            // The structure is closed only after the last element has been read and before the
            // object is built.
            dec.endStructure(descriptor)

            // For example, input holding only id 5 and a null content gives seen = 1 or 4 = 5.
            // Content stays null because bit 4 is set, and role becomes 0 because bit 8 is clear.
            return VoiceCallRecordModel(
                id = id,
                callId = callId,
                content = if ((seen and 4) != 0) content else "",
                role = if ((seen and 8) != 0) role else 0,
                createTime = createTime
            )
        }
    }
}

/**
 * Writes each element only when the encoder asks for defaults or when the value differs from its
 * constructor default. Skipped elements are restored to their defaults by deserialize.
 */
fun VoiceCallRecordModel.writeSelf(
    output: CompositeEncoder,
    serialDesc: SerialDescriptor
) {
    // The default for id is null, so element 0 is written only when id is non-null or the encoder
    // requests defaults. The same rule applies to callId and createTime below.
    if (
    output.shouldEncodeElementDefault(serialDesc, 0) ||
        id != null
    ) {
        output.encodeNullableSerializableElement(
            serialDesc,
            0,
            LongSerializer,
            id
        )
    }

    if (
    output.shouldEncodeElementDefault(serialDesc, 1) ||
        callId != null
    ) {
        output.encodeNullableSerializableElement(
            serialDesc,
            1,
            LongSerializer,
            callId
        )
    }

    // The default for content is an empty string. A null content therefore differs from it and is
    // written, while an empty string is skipped unless defaults are requested.
    if (
    output.shouldEncodeElementDefault(serialDesc, 2) ||
        content != ""
    ) {
        output.encodeNullableSerializableElement(
            serialDesc,
            2,
            StringSerializer,
            content
        )
    }

    // The default for role is 0. A null role or any other number is written, and 0 is skipped
    // unless defaults are requested.
    if (
    output.shouldEncodeElementDefault(serialDesc, 3) ||
        role == null ||
        role != 0
    ) {
        output.encodeNullableSerializableElement(
            serialDesc,
            3,
            IntSerializer,
            role
        )
    }

    if (
    output.shouldEncodeElementDefault(serialDesc, 4) ||
        createTime != null
    ) {
        output.encodeNullableSerializableElement(
            serialDesc,
            4,
            LongSerializer,
            createTime
        )
    }
}
