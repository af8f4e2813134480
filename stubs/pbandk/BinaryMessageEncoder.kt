// Stands in for the protobuf runtime's byte-array writer; the wire format itself is pbandk.Wire's.
package pbandk

import java.io.ByteArrayOutputStream

class BinaryMessageEncoder internal constructor(size: Int) : proto.MessageEncoder {
    private val out = ByteArrayOutputStream(size)

    override fun <T : Message> encode(message: T) = Wire.writeMessage(out, message)

    fun toByteArray(): ByteArray = out.toByteArray()

    companion object
}

/** A writer whose buffer starts at the given size. */
fun BinaryMessageEncoder.Companion.allocate(size: Int): BinaryMessageEncoder = BinaryMessageEncoder(size)
