// The serializer below is written by hand against the library's internal API.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.animation.effects

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonClassDiscriminator

import app.imageutils.Logger

import serializers.BooleanFlagSerializer

/**
 * Holds a list of PromptItemHost items plus an optional name, index and enabled flag, serialized
 * under the keys ef, nm, ix and en. Only ef is required; the other three fall back to null, null
 * and true.
 */
@Serializable(with = EffectValue.EffectValueSerializer::class)
@StabilityInferred(parameters = 0)
class EffectValue(
    override val values: List<PromptItemHost>,
    override val name: String? = null,
    override val index: Int? = null,
    override val enabled: Boolean = true,
) : Effect() {
    companion object {
        /**
         * Per-element serializers indexed like the descriptor. Slot 0 is a list of the sealed
         * PromptItemHost type, resolved across its five variants by the "ty" discriminator. Slots
         * 1 and 2 are null because those elements use the built-in string and int serializers
         * directly. Slot 3 handles the enabled flag.
         */
        val serializers: Array<KSerializer<*>?> = arrayOf(
            ArrayListSerializer(
                SealedClassSerializer(
                    "io.github.alexzhirkevich.compottie.internal.effects.EffectValue",
                    PromptItemHost::class,
                    arrayOf(
                        PromptItemHost.FirstVariant::class,
                        PromptItemHost.SecondVariant::class,
                        PromptItemHost.ThirdVariant::class,
                        PromptItemHost.LoggerVariant::class,
                        PromptItemHost.FifthVariant::class
                    ),
                    arrayOf(
                        PromptItemHost.FirstVariant.serializer(),
                        PromptItemHost.SecondVariant.serializer(),
                        PromptItemHost.ThirdVariant.serializer(),
                        PromptItemHost.LoggerVariant.serializer(),
                        PromptItemHost.FifthVariant.serializer()
                    ),
                    arrayOf(JsonClassDiscriminator("ty"))
                )
            ),
            null,
            null,
            BooleanFlagSerializer()
        )
    }

    /**
     * Element indices 0 to 3 map to values, name, index and enabled. The descriptor, the
     * serializers array, the mask bits and writeSelf all depend on that order.
     */
    object EffectValueSerializer : GeneratedSerializer<EffectValue> {
        /**
         * ef is added with optional set to false, which makes it the one element whose absence
         * fails decoding. The pushed class annotation puts the "ty" discriminator on this
         * descriptor for formats that read class annotations.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("29", this, 4).apply {
                addElement("ef", false)
                addElement("nm", true)
                addElement("ix", true)
                addElement("en", true)
                pushClassAnnotation(JsonClassDiscriminator("ty"))
            }

        /**
         * The !! on slots 0 and 3 holds because the companion array fills both of those slots.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                serializers[0]!!,
                StringSerializer.nullable,
                IntSerializer.nullable,
                serializers[3]!!
            )
        }

        override fun serialize(encoder: Encoder, value: EffectValue) {
            val output = encoder.beginStructure(descriptor)
            value.writeSelf(output, descriptor)
            output.endStructure(descriptor)
        }

        /**
         * Decodes in one fixed pass or through a keyed loop, then rejects input that lacks ef and
         * chooses the enabled value from the mask.
         */
        override fun deserialize(decoder: Decoder): EffectValue {
            val dec = decoder.beginStructure(descriptor)

            var values: List<PromptItemHost>? = null
            var name: String? = null
            var index: Int? = null
            // This start value never reaches the result: when element 3 is absent, the constructor
            // receives true instead.
            var enabled = false
            // Bit mask of the elements read; missing elements take their defaults.
            var seen = 0

            // Sequential decoding reads all four elements, so the mask becomes 15, which is
            // 1+2+4+8.
            if (dec.decodeSequentially()) {
                // The unchecked cast restores the element type that the Array<KSerializer<*>?>
                // slot erased.
                values = dec.decodeSerializableElement(
                    descriptor,
                    0,
                    serializers[0] as DeserializationStrategy<List<PromptItemHost>>,
                    null
                )
                name = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
                index = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, null)
                enabled = dec.decodeSerializableElement(
                    descriptor,
                    3,
                    serializers[3] as DeserializationStrategy<Boolean>,
                    false
                )
                seen = 15
            } else {
                // The name index2 keeps this loop counter separate from the local index that holds
                // the decoded ix value.
                var index2 = dec.decodeElementIndex(descriptor)
                while (index2 != CompositeDecoder.DECODE_DONE) {
                    when (index2) {
                        0 -> {
                            // Passing values as the previous value means a repeated ef key is
                            // decoded with the earlier list available.
                            values =
                                dec.decodeSerializableElement(
                                    descriptor,
                                    0,
                                    serializers[0] as DeserializationStrategy<List<PromptItemHost>>,
                                    values
                                )
                            seen = seen or 1
                        }

                        1 -> {
                            name =
                                dec.decodeNullableSerializableElement(
                                    descriptor,
                                    1,
                                    StringSerializer,
                                    name
                                )
                            seen = seen or 2
                        }

                        2 -> {
                            index =
                                dec.decodeNullableSerializableElement(
                                    descriptor,
                                    2,
                                    IntSerializer,
                                    index
                                )
                            seen = seen or 4
                        }

                        3 -> {
                            enabled =
                                dec.decodeSerializableElement(
                                    descriptor,
                                    3,
                                    serializers[3] as DeserializationStrategy<Boolean>,
                                    enabled
                                )
                            seen = seen or 8
                        }

                        else -> throw UnknownFieldException(index2)
                    }
                    index2 = dec.decodeElementIndex(descriptor)
                }
            }

            dec.endStructure(descriptor)

            // A clear bit 1 means ef never appeared. throwMissingFieldException compares seen
            // against the required mask 1 and reports the missing element.
            if ((seen and 1) == 0) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            // For example, input with only ef and nm gives seen = 3. Bit 1 is set, so no exception
            // is thrown and values is non-null for the !!. Bit 8 is clear, so enabled becomes
            // true.
            return EffectValue(
                values = values!!,
                name = name,
                index = index,
                enabled = if ((seen and 8) != 0) enabled else true
            )
        }
    }

    /**
     * Returns the first item's value only when that item is a LoggerVariant. An empty list, or a
     * first item of another variant, gives null.
     */
    val firstValue: Logger? get() = (values.getOrNull(0) as? PromptItemHost.LoggerVariant)?.value

    /**
     * Builds a new EffectValue from a deepCopy of each item, keeping name, index and enabled.
     */
    override fun unwrapValues(): Effect {
        return EffectValue(
            values = values.map { promptItemHost: PromptItemHost -> promptItemHost.deepCopy() },
            name = name,
            index = index,
            enabled = enabled
        )
    }
}

/**
 * Writes the elements in index order. The base-class call runs first, so anything it writes comes
 * before this class's own elements.
 */
fun EffectValue.writeSelf(
    output: CompositeEncoder,
    serialDesc: SerialDescriptor
) {
    Effect.writeBase(this, output, serialDesc)

    // ef is required, so it is always written with no default check.
    output.encodeSerializableElement(
        serialDesc,
        0,
        EffectValue.serializers[0] as SerializationStrategy<List<PromptItemHost>>,
        values
    )

    // Name and index both default to null, so each is written only when it is set or when the
    // encoder requests defaults.
    if (
        output.shouldEncodeElementDefault(serialDesc, 1) ||
        name != null
    ) {
        output.encodeNullableSerializableElement(
            serialDesc,
            1,
            StringSerializer,
            name
        )
    }

    if (
        output.shouldEncodeElementDefault(serialDesc, 2) ||
        index != null
    ) {
        output.encodeNullableSerializableElement(
            serialDesc,
            2,
            IntSerializer,
            index
        )
    }

    // Enabled defaults to true, so only a false value is written unless the encoder requests
    // defaults.
    if (
        output.shouldEncodeElementDefault(serialDesc, 3) ||
        !enabled
    ) {
        output.encodeSerializableElement(
            serialDesc,
            3,
            EffectValue.serializers[3] as SerializationStrategy<Boolean>,
            enabled
        )
    }
}
