// Stands in for the protobuf runtime's unknown field: the records of one field number that the descriptor does not list.
package pbandk

/** Holds the records (tags included) as read, in wire order, so that encoding writes them back unchanged. */
class UnknownField internal constructor(private val fieldNum: Int, internal val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean =
        other is UnknownField && other.fieldNum == fieldNum && other.bytes.contentEquals(bytes)

    override fun hashCode(): Int = fieldNum * 31 + bytes.contentHashCode()

    override fun toString(): String = "UnknownField(fieldNum=$fieldNum, size=${bytes.size})"
}
