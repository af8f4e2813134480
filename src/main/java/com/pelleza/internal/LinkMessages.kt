/*
 * Lets several link-workflow protobuf messages, whose fields are not modelled, pass through
 * decoding and encoding with their content intact. Each concrete class holds only its
 * unknownFields map. Its companion rebuilds it from that map through the constructor reference it
 * passes as create. OpaqueMessage bases the descriptor, equality, hashing and text form on that
 * map. OpaqueCompanion does the decoding. Merging goes through MessageMerger, which encodes both
 * messages and decodes the joined bytes with the companion.
 */
package com.pelleza.internal

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import kotlin.reflect.KClass

/**
 * Messages of the link workflow whose fields are not known here: the descriptor lists none, so every
 * field read is kept in unknownFields and written back unchanged.
 */
abstract class OpaqueMessage(companion: Message.Companion<*>) : Message {
    /**
     * Every subclass passes its own Companion here, so each instance shares that companion's
     * lazily built, fieldless descriptor.
     */
    override val descriptor: MessageDescriptor<*> = companion.descriptor

    /**
     * MessageMerger returns this unchanged for a null other and throws IllegalArgumentException
     * when other is of another class. Otherwise the result is what decoding both encodings in
     * sequence yields.
     */
    override fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    /**
     * Only the exact runtime class and the unknown-field map count, so two different message types
     * holding identical fields are unequal.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as Message).unknownFields == unknownFields

    /**
     * Hashes the same map that equals compares, which keeps equal messages with equal hashes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(unknownFields=$unknownFields)"
}

/** The companion of an [OpaqueMessage]: a descriptor without fields, and decoding that keeps every field. */
abstract class OpaqueCompanion<T : Message>(messageClass: KClass<T>, private val create: (Map<Int, UnknownField>) -> T) :
    Message.Companion<T> {
    /**
     * Built once, on first read, and then shared by every instance of T.
     */
    override val descriptor: MessageDescriptor<T> by lazy { MessageDescriptor(messageClass, this, emptyList()) }

    /**
     * The per-field callback does nothing because the descriptor names no field. readMessage hands
     * back the collected unknown-field map, which create wraps in a new T.
     */
    override fun decodeWith(u: MessageDecoder): T = create(u.readMessage(this) { _, _ -> })
}

/**
 * The classes below all share this shape. The default empty map gives the empty message, and the
 * constructor reference passed to the companion is the create function used when decoding.
 */
class PaneRendering(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : OpaqueMessage(Companion) {
    companion object : OpaqueCompanion<PaneRendering>(PaneRendering::class, ::PaneRendering)
}

class PaneOutput(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : OpaqueMessage(Companion) {
    companion object : OpaqueCompanion<PaneOutput>(PaneOutput::class, ::PaneOutput)
}

class OnAppearEvent(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : OpaqueMessage(Companion) {
    companion object : OpaqueCompanion<OnAppearEvent>(OnAppearEvent::class, ::OnAppearEvent)
}

class SDKMetadata(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : OpaqueMessage(Companion) {
    companion object : OpaqueCompanion<SDKMetadata>(SDKMetadata::class, ::SDKMetadata)
}

class DeviceMetadata(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : OpaqueMessage(Companion) {
    companion object : OpaqueCompanion<DeviceMetadata>(DeviceMetadata::class, ::DeviceMetadata)
}

class LinkConfiguration(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : OpaqueMessage(Companion) {
    companion object : OpaqueCompanion<LinkConfiguration>(LinkConfiguration::class, ::LinkConfiguration)
}

class LinkTokenConfiguration(override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
    OpaqueMessage(Companion) {
    companion object :
        OpaqueCompanion<LinkTokenConfiguration>(LinkTokenConfiguration::class, ::LinkTokenConfiguration)
}

class ExperimentHit(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : OpaqueMessage(Companion) {
    companion object : OpaqueCompanion<ExperimentHit>(ExperimentHit::class, ::ExperimentHit)
}

class LinkEvent(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : OpaqueMessage(Companion) {
    companion object : OpaqueCompanion<LinkEvent>(LinkEvent::class, ::LinkEvent)
}

class LinkAnalyticsOpenDetails(override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
    OpaqueMessage(Companion) {
    companion object : OpaqueCompanion<LinkAnalyticsOpenDetails>(
        LinkAnalyticsOpenDetails::class, ::LinkAnalyticsOpenDetails)
}
