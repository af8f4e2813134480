// Stands in for the protobuf runtime's binary writer: varints, tags and messages in the wire format.
package pbandk

import java.io.OutputStream

object Wire {
    internal const val VARINT = 0
    internal const val FIXED64 = 1
    internal const val LENGTH_DELIMITED = 2
    internal const val FIXED32 = 5

    internal fun varintSize(value: Long): Int {
        var rest = value ushr 7
        var size = 1
        while (rest != 0L) {
            rest = rest ushr 7
            size++
        }
        return size
    }

    internal fun lengthDelimitedSize(length: Int): Int = varintSize(length.toLong()) + length

    internal fun writeVarint(out: OutputStream, value: Long) {
        var rest = value
        while (rest and 0x7FL.inv() != 0L) {
            out.write((rest and 0x7F or 0x80).toInt())
            rest = rest ushr 7
        }
        out.write(rest.toInt())
    }

    internal fun writeBytes(out: OutputStream, bytes: ByteArray) {
        writeVarint(out, bytes.size.toLong())
        out.write(bytes)
    }

    internal fun messageSize(message: Message): Int =
        message.descriptor.fields.sumOf { field ->
            field.records(message).sumOf { varintSize(field.tag.toLong()) + field.type.size(it) }
        } + message.unknownFields.values.sumOf { it.bytes.size }

    /** Writes the present fields in descriptor order, then the unknown fields as they were read. */
    fun writeMessage(out: OutputStream, message: Message) {
        for (field in message.descriptor.fields) {
            for (value in field.records(message)) {
                writeVarint(out, field.tag.toLong())
                field.type.write(out, value)
            }
        }
        for (field in message.unknownFields.values) out.write(field.bytes)
    }
}
