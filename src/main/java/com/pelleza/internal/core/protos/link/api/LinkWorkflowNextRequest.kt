/*
 * Carries a request for the next step of a link workflow session: a session id, a continuation
 * token and a list of pane outputs, converted to and from protobuf through pbandk. decodeWith
 * collects fields from the wire into local variables and only builds the immutable message at the
 * end. The lazily built descriptor drives encoding and JSON naming. equals, hashCode and toString
 * all cover the three fields plus any unknown fields. The proto field numbers do not follow
 * constructor order: pane_outputs is number 2 and continuation_token is number 3.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import com.pelleza.internal.PaneOutput
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

class LinkWorkflowNextRequest(
  val workflowSessionId: String = "",
  val continuationToken: String = "",
  val paneOutputs: List<PaneOutput> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override val descriptor: pbandk.MessageDescriptor<LinkWorkflowNextRequest> get() = Companion.descriptor

  override val protoSize: Int by lazy {
    super.protoSize
  }

  override fun plus(other: Message?): Message = MessageMerger.merge(this, other)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is LinkWorkflowNextRequest &&
        workflowSessionId == other.workflowSessionId &&
        continuationToken == other.continuationToken &&
        paneOutputs == other.paneOutputs &&
        unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    var result = workflowSessionId.hashCode()
    result = 31 * result + continuationToken.hashCode()
    result = 31 * result + paneOutputs.hashCode()
    result = 31 * result + unknownFields.hashCode()
    return result
  }

  override fun toString(): String = "LinkWorkflowNextRequest(" +
      "workflowSessionId=$workflowSessionId" +
      ", continuationToken=$continuationToken" +
      ", paneOutputs=$paneOutputs" +
      ", unknownFields=$unknownFields" +
      ")"

  companion object : Message.Companion<LinkWorkflowNextRequest> {
    private val defaultInstance: LinkWorkflowNextRequest by lazy {
      LinkWorkflowNextRequest()
    }

    override fun decodeWith(u: MessageDecoder): LinkWorkflowNextRequest {
      var workflowSessionId: String = ""
      var continuationToken: String = ""
      // Stays null until a field 2 entry arrives, so a message with no pane outputs never
      // allocates a builder.
      var paneOutputs: ListWithSize.Builder<PaneOutput>? = null
      // Known fields are picked out by their proto field number.
      val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
          1 -> workflowSessionId = fieldValue as String
          // The repeated field 2 can arrive as several separate entries. Each decoded sequence is
          // appended to the same builder, so entries [A] then [B, C] yield the list [A, B, C] in
          // wire order.
          2 -> paneOutputs = (paneOutputs ?: ListWithSize.Builder()).apply {
            @Suppress("UNCHECKED_CAST")
            this += fieldValue as Sequence<PaneOutput>
          }
          // Field 3 fills continuationToken, the second constructor argument. A repeated
          // occurrence keeps only the last value read.
          3 -> continuationToken = fieldValue as String
        }
      }

      // fixed turns the builder into the final list, and it is also called when the builder is
      // still null because no field 2 was read. The arguments follow constructor order, not
      // field-number order.
      return LinkWorkflowNextRequest(workflowSessionId, continuationToken, ListWithSize.Builder.fixed(paneOutputs), unknownFields)
    }

    /**
     * Entries are listed by field number. pane_outputs is declared Repeated over PaneOutput
     * messages, so encoding writes each list element as its own field 2 entry.
     */
    override val descriptor: pbandk.MessageDescriptor<LinkWorkflowNextRequest> by lazy {
      pbandk.MessageDescriptor(LinkWorkflowNextRequest::class, this, listOf(
            pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "workflow_session_id",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Primitive.String(),
              value = LinkWorkflowNextRequest::workflowSessionId,
              oneofMember = false,
              jsonName = "workflowSessionId"
            ),
            pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "pane_outputs",
              number = 2,
              type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(PaneOutput)),
              value = LinkWorkflowNextRequest::paneOutputs,
              oneofMember = false,
              jsonName = "paneOutputs"
            ),
            pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "continuation_token",
              number = 3,
              type = pbandk.FieldDescriptor.Type.Primitive.String(),
              value = LinkWorkflowNextRequest::continuationToken,
              oneofMember = false,
              jsonName = "continuationToken"
            )
        ))
    }
  }
}
