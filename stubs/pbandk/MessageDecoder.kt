// Stands in for the protobuf runtime's binary reader: decodes the records of one message from a byte range.
package pbandk

class MessageDecoder(private val bytes: ByteArray, private var pos: Int, private val end: Int) {
    /**
     * Reads records in any order; a field the descriptor lists (with its wire type) is decoded and
     * handed to [data], any other record is kept, with its tag, in the returned unknown fields.
     */
    fun <T : Message> readMessage(message: Message.Companion<T>, data: (Int, Any) -> Unit): Map<Int, UnknownField> {
        val fields = message.descriptor.fields.associateBy { it.number }
        val unknown = LinkedHashMap<Int, UnknownField>()
        while (pos < end) {
            val start = pos
            val tag = readVarint()
            val number = (tag ushr 3).toInt()
            val wireType = (tag and 7).toInt()
            require(number in 1..0x1FFFFFFF && tag ushr 32 == 0L) { "Invalid tag $tag" }
            val field = fields[number]
            if (field != null && field.type.wireType == wireType) {
                data(number, field.type.read(this))
            } else {
                skip(wireType)
                val previous = unknown[number]?.bytes ?: ByteArray(0)
                unknown[number] = UnknownField(number, previous + bytes.copyOfRange(start, pos))
            }
        }
        return unknown
    }

    internal fun readVarint(): Long {
        var result = 0L
        for (shift in 0 until 64 step 7) {
            require(pos < end) { "Truncated varint" }
            val b = bytes[pos++].toInt()
            result = result or ((b and 0x7F).toLong() shl shift)
            if (b and 0x80 == 0) return result
        }
        throw IllegalArgumentException("Malformed varint")
    }

    private fun readLength(): Int {
        val length = readVarint()
        require(length in 0..(end - pos).toLong()) { "Truncated length-delimited record" }
        return length.toInt()
    }

    internal fun readBytes(): ByteArray {
        val length = readLength()
        pos += length
        return bytes.copyOfRange(pos - length, pos)
    }

    /** A decoder over the next length-delimited record, which it skips in this one. */
    internal fun readMessageBody(): MessageDecoder {
        val length = readLength()
        pos += length
        return MessageDecoder(bytes, pos - length, pos)
    }

    private fun skip(wireType: Int) {
        val length = when (wireType) {
            Wire.VARINT -> 0.also { readVarint() }
            Wire.FIXED64 -> 8
            Wire.LENGTH_DELIMITED -> readLength()
            Wire.FIXED32 -> 4
            else -> throw IllegalArgumentException("Unsupported wire type $wireType")
        }
        require(length <= end - pos) { "Truncated record" }
        pos += length
    }

    companion object
}

/** A decoder over the whole array. */
fun MessageDecoder.Companion.fromByteArray(arr: ByteArray): MessageDecoder = MessageDecoder(arr, 0, arr.size)
