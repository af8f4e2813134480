/*
 * Models a protobuf message holding one boolean flag and two strings on top of pbandk's Message
 * interface. The companion's decodeWith reads wire fields 1 to 3 into properties, while its lazily
 * built descriptor maps the same numbers and names to those properties for encoding, sizing and
 * JSON. The plus operator merges through MessageMerger.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

class LinkWorkflowEnabledResponse(
  val isEnabled: Boolean = false,
  val requestId: String = "",
  val newQueryString: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

  /**
   * Computed on first access and then cached; every property is a val, so the cached size cannot
   * go stale.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<LinkWorkflowEnabledResponse>
      get() = LinkWorkflowEnabledResponse.descriptor

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LinkWorkflowEnabledResponse) return false
    // unknownFields takes part, so messages with equal known fields but different unrecognized
    // data compare unequal.
    return isEnabled == other.isEnabled && requestId == other.requestId && newQueryString ==
        other.newQueryString && unknownFields == other.unknownFields
  }

  /**
   * Combines fields with multiplier 31 in the order equals checks them, e.g. isEnabled=true, empty
   * strings and no unknown fields give ((1*31+0)*31+0)*31+0 = 29791.
   */
  override fun hashCode(): Int {
    // A true flag hashes as 1 and a false one as 0
    return (((if (isEnabled) 1 else 0) * 31 + requestId.hashCode()) * 31 + newQueryString.hashCode()) * 31 +
        unknownFields.hashCode()
  }

  override operator fun plus(other: Message?): Message = MessageMerger.merge<LinkWorkflowEnabledResponse>(this, other)

  override fun toString(): String = "LinkWorkflowEnabledResponse(isEnabled=$isEnabled, requestId=$requestId, newQueryString=$newQueryString, unknownFields=$unknownFields)"

  companion object : Message.Companion<LinkWorkflowEnabledResponse> {
    override fun decodeWith(u: MessageDecoder): LinkWorkflowEnabledResponse {
      // Locals start at the proto3 defaults, so fields absent from the input decode to false and
      // empty strings.
      var isEnabled = false
      var requestId = ""
      var newQueryString = ""
      val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
          // Each occurrence assigns anew, so if a field appears twice the last value read wins.
          1 -> isEnabled = fieldValue as Boolean
          2 -> requestId = fieldValue as String
          3 -> newQueryString = fieldValue as String
        }
      }
      return LinkWorkflowEnabledResponse(isEnabled, requestId, newQueryString, unknownFields)
    }

    override val descriptor: MessageDescriptor<LinkWorkflowEnabledResponse> by lazy {
      MessageDescriptor(
          LinkWorkflowEnabledResponse::class,
          this,
          ArrayList<FieldDescriptor<LinkWorkflowEnabledResponse, *>>(3).apply {
            add(FieldDescriptor(this@Companion::descriptor, "is_enabled", 1, FieldDescriptor.Type.Primitive.Bool(), LinkWorkflowEnabledResponse::isEnabled, jsonName = "isEnabled"))
            add(FieldDescriptor(this@Companion::descriptor,
                "request_id", 2, FieldDescriptor.Type.Primitive.String(), LinkWorkflowEnabledResponse::requestId, jsonName = "requestId"))
            add(FieldDescriptor(this@Companion::descriptor, "new_query_string", 3,
                FieldDescriptor.Type.Primitive.String(), LinkWorkflowEnabledResponse::newQueryString, jsonName = "newQueryString"))
          }
      )
    }

    /**
     * Built lazily with every property at its default.
     */
    private val defaultInstance: LinkWorkflowEnabledResponse by lazy { LinkWorkflowEnabledResponse() }


  }
}
