/*
 * Holds a message with a session id, a continuation token, an optional next pane, a list of extra
 * panes and a request id, built on the pbandk Message interface. The companion's decodeWith fills
 * local variables from tagged fields read off a MessageDecoder, then builds one immutable
 * instance. The lazily built descriptor links each tag number to its property. Fields the decoder
 * does not recognise are kept in unknownFields, which takes part in equality, hashing and
 * toString.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import com.pelleza.internal.PaneRendering
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

public class LinkWorkflowNextResponse(
  public val workflowSessionId: String = "",
  public val continuationToken: String = "",
  public val nextPane: PaneRendering? = null,
  public val additionalPanes: List<PaneRendering> = emptyList(),
  public val requestId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override val descriptor: MessageDescriptor<LinkWorkflowNextResponse>
    get() = Companion.descriptor

  /**
   * The encoded size is computed by the Message default on first access and then reused for this
   * instance.
   */
  private val protoSizeHolder: Lazy<Int> = lazy { super.protoSize }

  override val protoSize: Int by protoSizeHolder

  public companion object : Message.Companion<LinkWorkflowNextResponse> {
    override fun decodeWith(u: MessageDecoder): LinkWorkflowNextResponse {
      var workflowSessionId = ""
      var continuationToken = ""
      var nextPane: PaneRendering? = null
      // Stays null until tag 3 is seen, so a message without extra panes passes null to
      // Builder.fixed at the end.
      var additionalPanes: ListWithSize.Builder<PaneRendering>? = null
      var requestId = ""
      // Fields are assigned by tag number as the decoder reads them
      val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
          // Tags do not follow constructor order: nextPane is tag 2 and continuationToken is tag
          // 5. If a scalar tag repeats, the later value overwrites the earlier one.
          1 -> workflowSessionId = fieldValue as String
          2 -> nextPane = fieldValue as PaneRendering
          // Each tag 3 occurrence appends its sequence to one shared builder, so panes split
          // across several chunks are joined in the order they were read.
          3 -> additionalPanes = (additionalPanes ?: ListWithSize.Builder()).apply {
            @Suppress("UNCHECKED_CAST")
            this += fieldValue as Sequence<PaneRendering>
          }
          // Tags not listed in this when are not assigned here; readMessage hands them back as the
          // unknownFields map.
          4 -> requestId = fieldValue as String
          5 -> continuationToken = fieldValue as String
        }
      }
      return LinkWorkflowNextResponse(
        workflowSessionId = workflowSessionId,
        continuationToken = continuationToken,
        nextPane = nextPane,
        additionalPanes = ListWithSize.Builder.fixed(additionalPanes),
        requestId = requestId,
        unknownFields = unknownFields
      )
    }

    /**
     * Built once on first use. The five fields are added in tag order 1 to 5, and the list
     * capacity matches that count.
     */
    public override val descriptor: MessageDescriptor<LinkWorkflowNextResponse> by lazy {
      val fields = ArrayList<FieldDescriptor<LinkWorkflowNextResponse, *>>(5)
      fields.add(FieldDescriptor(
        Companion::descriptor,
        "workflow_session_id",
        1,
        FieldDescriptor.Type.Primitive.String(),
        LinkWorkflowNextResponse::workflowSessionId,
        false,
        "workflowSessionId"
      ))
      fields.add(FieldDescriptor(
        Companion::descriptor,
        "next_pane",
        2,
        FieldDescriptor.Type.Message(PaneRendering),
        LinkWorkflowNextResponse::nextPane,
        false,
        "nextPane"
      ))
      fields.add(FieldDescriptor(
        Companion::descriptor,
        "additional_panes",
        3,
        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(PaneRendering)),
        LinkWorkflowNextResponse::additionalPanes,
        false,
        "additionalPanes"
      ))
      fields.add(FieldDescriptor(
        Companion::descriptor,
        "request_id",
        4,
        FieldDescriptor.Type.Primitive.String(),
        LinkWorkflowNextResponse::requestId,
        false,
        "requestId"
      ))
      fields.add(FieldDescriptor(
        Companion::descriptor,
        "continuation_token",
        5,
        FieldDescriptor.Type.Primitive.String(),
        LinkWorkflowNextResponse::continuationToken,
        false,
        "continuationToken"
      ))
      MessageDescriptor<LinkWorkflowNextResponse>(LinkWorkflowNextResponse::class, Companion,
          fields)
    }

    /**
     * Creates the all-default instance only once, the first time defaultInstance is read.
     */
    private val defaultInstanceHolder: Lazy<LinkWorkflowNextResponse> = lazy {
      LinkWorkflowNextResponse()
    }

    public val defaultInstance: LinkWorkflowNextResponse by defaultInstanceHolder
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LinkWorkflowNextResponse) return false
    // unknownFields is compared too, so two messages with the same known fields but different
    // unrecognised tags are not equal.
    return workflowSessionId == other.workflowSessionId && continuationToken ==
        other.continuationToken && nextPane == other.nextPane && additionalPanes ==
        other.additionalPanes && requestId == other.requestId && unknownFields ==
        other.unknownFields
  }

  public override fun hashCode(): Int {
    // Combines the same six properties that equals compares, in the pattern result * 31 + next; a
    // null nextPane adds 0. For example, if all strings are empty, the hash depends only on the
    // list and map hashes.
    var result = workflowSessionId.hashCode()
    result = result * 31 + continuationToken.hashCode()
    result = result * 31 + (nextPane?.hashCode() ?: 0)
    result = result * 31 + additionalPanes.hashCode()
    result = result * 31 + requestId.hashCode()
    result = result * 31 + unknownFields.hashCode()
    return result
  }

  /**
   * Merging is done entirely by MessageMerger.merge with this message and other.
   */
  public override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

  /**
   * Returns object in pretty format.
   */
  public override fun toString(): String =
      "LinkWorkflowNextResponse(workflowSessionId=$workflowSessionId, continuationToken=$continuationToken, nextPane=$nextPane, additionalPanes=$additionalPanes, requestId=$requestId, unknownFields=$unknownFields)"
}
