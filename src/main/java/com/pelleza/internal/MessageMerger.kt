package com.pelleza.internal

import pbandk.Message
import proto.ProtoCodec

object MessageMerger {
    /**
     * Protobuf merge, which is defined as parsing the concatenation of both encodings: other's set
     * fields win, repeated fields append and unknown fields are kept. A null other leaves message.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Message> merge(message: T, other: Message?): T {
        if (other == null) return message
        require(other.javaClass == message.javaClass) { "Cannot merge ${other.javaClass.name} into ${message.javaClass.name}" }
        val companion = message.descriptor.messageCompanion as Message.Companion<T>
        return ProtoCodec.decodeFromByteArray(
            companion, ProtoCodec.encodeToByteArray(message) + ProtoCodec.encodeToByteArray(other))
    }
}
