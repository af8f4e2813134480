// Stands in for the protobuf runtime's message interface (with its oneof, companion and enum types).
package pbandk

interface Message {
    val unknownFields: Map<Int, UnknownField>
    val descriptor: MessageDescriptor<out Message>

    /** Length of the binary encoding: each present field's tag and value, then the unknown fields. */
    val protoSize: Int get() = Wire.messageSize(this)

    operator fun plus(other: Message?): Message

    /** One case of a oneof; two cases are equal when they are of the same class and hold equal values. */
    abstract class OneOf<V>(val value: V) {
        override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == javaClass && (other as OneOf<*>).value == value

        override fun hashCode(): Int = javaClass.hashCode() * 31 + value.hashCode()

        override fun toString(): String = "${javaClass.simpleName}(value=$value)"
    }

    interface Companion<T : Message> {
        val descriptor: MessageDescriptor<T>

        fun decodeWith(u: MessageDecoder): T
    }

    interface Enum {
        val value: Int

        interface Companion<T : Enum> {
            fun fromValue(value: Int): T
        }
    }
}
