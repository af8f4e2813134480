/*
 * Holds the reply to a link workflow event, whose single field is a request id, and converts it to
 * and from protobuf through pbandk. decodeWith turns wire data into a new instance, while the
 * lazily built descriptor tells pbandk how to encode the field and what JSON name to use.
 * Equality, hashing and the text form cover both requestId and the unknown fields kept from
 * decoding, so two replies that differ only in unknown data are not equal.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

class LinkWorkflowEventResponse(
  val requestId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override val descriptor: pbandk.MessageDescriptor<LinkWorkflowEventResponse> get() = Companion.descriptor

  /**
   * Computed once on first access, which holds because every property of the instance is read-only
   * and the size cannot change afterwards.
   */
  override val protoSize: Int by lazy {
    super.protoSize
  }

  override fun plus(other: Message?): Message = MessageMerger.merge(this, other)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is LinkWorkflowEventResponse &&
        requestId == other.requestId &&
        unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    var result = requestId.hashCode()
    result = 31 * result + unknownFields.hashCode()
    return result
  }

  override fun toString(): String = "LinkWorkflowEventResponse(" +
      "requestId=$requestId" +
      ", unknownFields=$unknownFields" +
      ")"

  companion object : Message.Companion<LinkWorkflowEventResponse> {
    private val defaultInstance: LinkWorkflowEventResponse by lazy {
      LinkWorkflowEventResponse()
    }

    /**
     * requestId starts at the proto3 default, so a message without field 1 decodes to an empty
     * string. readMessage passes each recognised field to the lambda and returns the rest as the
     * unknownFields map.
     */
    override fun decodeWith(u: MessageDecoder): LinkWorkflowEventResponse {
      var requestId: String = ""
      // Known fields are picked out by their proto field number.
      val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
          // If field 1 appears more than once, each assignment overwrites the last, so the final
          // value read wins.
          1 -> requestId = fieldValue as String
        }
      }

      return LinkWorkflowEventResponse(requestId, unknownFields)
    }

    /**
     * Lazy, so the `this::descriptor` reference inside the field entry is only followed after the
     * descriptor exists; field 1 maps to requestId and to the JSON name requestId.
     */
    override val descriptor: pbandk.MessageDescriptor<LinkWorkflowEventResponse> by lazy {
      pbandk.MessageDescriptor(LinkWorkflowEventResponse::class, this, listOf(
            pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "request_id",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Primitive.String(),
              value = LinkWorkflowEventResponse::requestId,
              oneofMember = false,
              jsonName = "requestId"
            )
        ))
    }
  }
}
