// Stands in for the protobuf runtime's field descriptor: a field's number, type and value getter.
package pbandk

import java.io.OutputStream
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1

class FieldDescriptor<M : Message, V>(
    messageDescriptor: KProperty0<MessageDescriptor<M>>,
    name: String,
    internal val number: Int,
    internal val type: Type<*>,
    private val value: KProperty1<M, V>,
    private val oneofMember: Boolean = false,
    jsonName: String? = null,
) {
    internal val tag: Int get() = number shl 3 or type.wireType

    /**
     * The values written as records of this field: none for null, the items of a repeated field, and
     * a scalar at its default only when the field is a oneof member or has presence (proto3).
     */
    @Suppress("UNCHECKED_CAST")
    internal fun records(message: Message): List<Any> {
        val v: Any = (value as KProperty1<Message, V>).get(message) ?: return emptyList()
        return when {
            type is Type.Repeated<*> -> v as List<Any>
            oneofMember || type.hasPresence || !type.isDefault(v) -> listOf(v)
            else -> emptyList()
        }
    }

    /** Each type knows its wire type and how to size, write and read one value. */
    sealed class Type<T>(internal val wireType: Int) {
        internal open val hasPresence: Boolean get() = false

        internal open fun isDefault(value: Any): Boolean = false

        internal abstract fun size(value: Any): Int

        internal abstract fun write(out: OutputStream, value: Any)

        internal abstract fun read(d: MessageDecoder): Any

        sealed class Primitive<T : Any>(wireType: Int, override val hasPresence: Boolean) : Type<T>(wireType) {
            class String(hasPresence: Boolean = false) : Primitive<kotlin.String>(Wire.LENGTH_DELIMITED, hasPresence) {
                override fun isDefault(value: Any): Boolean = value == ""

                override fun size(value: Any): Int = Wire.lengthDelimitedSize((value as kotlin.String).encodeToByteArray().size)

                override fun write(out: OutputStream, value: Any) = Wire.writeBytes(out, (value as kotlin.String).encodeToByteArray())

                override fun read(d: MessageDecoder): Any = d.readBytes().decodeToString()
            }

            class Bool(hasPresence: Boolean = false) : Primitive<Boolean>(Wire.VARINT, hasPresence) {
                override fun isDefault(value: Any): Boolean = value == false

                override fun size(value: Any): Int = 1

                override fun write(out: OutputStream, value: Any) = out.write(if (value as Boolean) 1 else 0)

                override fun read(d: MessageDecoder): Any = d.readVarint() != 0L
            }
        }

        class Message<T : pbandk.Message>(private val messageCompanion: pbandk.Message.Companion<T>) :
            Type<T>(Wire.LENGTH_DELIMITED) {
            override fun size(value: Any): Int = Wire.lengthDelimitedSize((value as pbandk.Message).protoSize)

            override fun write(out: OutputStream, value: Any) {
                Wire.writeVarint(out, (value as pbandk.Message).protoSize.toLong())
                Wire.writeMessage(out, value)
            }

            override fun read(d: MessageDecoder): Any = messageCompanion.decodeWith(d.readMessageBody())
        }

        /** Items are written one record each; reading a record gives the sequence of its values. */
        class Repeated<T>(private val valueType: Type<T>) : Type<List<T>>(valueType.wireType) {
            override fun size(value: Any): Int = valueType.size(value)

            override fun write(out: OutputStream, value: Any) = valueType.write(out, value)

            override fun read(d: MessageDecoder): Any = sequenceOf(valueType.read(d))
        }

        class Enum<T : pbandk.Message.Enum>(private val enumCompanion: pbandk.Message.Enum.Companion<T>) :
            Type<T>(Wire.VARINT) {
            override fun isDefault(value: Any): Boolean = (value as pbandk.Message.Enum).value == 0

            override fun size(value: Any): Int = Wire.varintSize((value as pbandk.Message.Enum).value.toLong())

            override fun write(out: OutputStream, value: Any) =
                Wire.writeVarint(out, (value as pbandk.Message.Enum).value.toLong())

            override fun read(d: MessageDecoder): Any = enumCompanion.fromValue(d.readVarint().toInt())
        }
    }
}
