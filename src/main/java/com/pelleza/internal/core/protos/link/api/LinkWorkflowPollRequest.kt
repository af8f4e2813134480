/*
 * Defines a pbandk protobuf message that carries a workflow session ID and an optional one-of poll
 * payload, whose only case is an OAuth-redirect-complete message holding an OAuth state ID. Each
 * message's companion lazily builds a descriptor that lists its fields by number, and provides
 * decodeWith, which collects decoded values into locals before building the immutable instance.
 * Merging through plus is handed to MessageMerger. Field 2 of the outer descriptor names
 * OAuthRedirectComplete as its message type, so the outer decoder receives that value already
 * decoded and wraps it in the Poll one-of.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.MessageDecoder
import pbandk.UnknownField

/**
 * Poll request for a Link workflow session.
 *
 * @param workflowSessionId The ID of the workflow session.
 */
public data class LinkWorkflowPollRequest internal constructor(
  @JvmField
  public val workflowSessionId: String = "",
  @JvmField
  public val poll: Poll<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Yields the payload only when poll holds the OauthRedirectComplete case and null otherwise;
   * descriptor field 2 reads its value through this getter.
   */
  public val oauthRedirectComplete: OAuthRedirectComplete?
    get() = (poll as? Poll.OauthRedirectComplete)?.value

  public override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

  override val descriptor: MessageDescriptor<LinkWorkflowPollRequest>
    get() = Companion.descriptor

  /**
   * Computed once on first access and then cached, which holds only because every property of this
   * data class is a val.
   */
  override val protoSize: Int by lazy {
    super.protoSize
  }

  /**
   * Each subclass is one alternative of the poll one-of, so at most one alternative can be set at
   * a time.
   */
  public sealed class Poll<V : Any>(
    value: V,
  ) : Message.OneOf<V>(value) {
    public class OauthRedirectComplete(
      oauthRedirectComplete: OAuthRedirectComplete,
    ) : Poll<OAuthRedirectComplete>(oauthRedirectComplete)
  }

  /**
   * @param oauthStateId The ID of the OAuth state.
   */
  public data class OAuthRedirectComplete(
    @JvmField
    public val oauthStateId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
  ) : Message {
    public override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    override val descriptor: MessageDescriptor<OAuthRedirectComplete>
      get() = Companion.descriptor

    override val protoSize: Int by lazy {
      super.protoSize
    }

    public companion object : Message.Companion<OAuthRedirectComplete> {
      public val defaultInstance: OAuthRedirectComplete by lazy { OAuthRedirectComplete() }

      public override val descriptor: MessageDescriptor<OAuthRedirectComplete> by
          lazy {
        // The field refers back through ::descriptor, a property reference, so the lazy descriptor
        // is not read while it is still being built.
        val fields = buildList(1) {
              add(
                FieldDescriptor(
                  messageDescriptor = ::descriptor,
                  name = "oauth_state_id",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(),
                  value = OAuthRedirectComplete::oauthStateId,
                  jsonName = "oauthStateId",
                )
              )
            }
        MessageDescriptor(
          OAuthRedirectComplete::class,
          this,
          fields,
        )
      }

      public override fun decodeWith(u: MessageDecoder): OAuthRedirectComplete
          {
        // Starts at the proto3 string default, so a message without field 1 decodes to an empty
        // string.
        var oauthStateId = ""
        val unknownFields = u.readMessage(
          message = this,
          data = { fieldNumber, fieldValue ->
              when (fieldNumber) {
                  1 -> oauthStateId = fieldValue as String
              }
          },
        )
        return OAuthRedirectComplete(
          oauthStateId,
          unknownFields,
        )
      }
    }
  }

  public companion object : Message.Companion<LinkWorkflowPollRequest> {
    public val defaultInstance: LinkWorkflowPollRequest by lazy { LinkWorkflowPollRequest() }

    public override val descriptor: MessageDescriptor<LinkWorkflowPollRequest> by
        lazy {
      val fields = buildList(2) {
            add(
              FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "workflow_session_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                value = LinkWorkflowPollRequest::workflowSessionId,
                jsonName = "workflowSessionId",
              )
            )
            // oneofMember ties field 2 to the poll one-of rather than treating it as a plain
            // optional field.
            add(
              FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "oauth_redirect_complete",
                number = 2,
                type = FieldDescriptor.Type.Message(OAuthRedirectComplete),
                value = LinkWorkflowPollRequest::oauthRedirectComplete,
                oneofMember = true,
                jsonName = "oauthRedirectComplete",
              )
            )
          }
      MessageDescriptor(
        LinkWorkflowPollRequest::class,
        this,
        fields,
      )
    }

    public override fun decodeWith(u: MessageDecoder):
        LinkWorkflowPollRequest {
      var workflowSessionId = ""
      var poll: Poll<*>? = null
      // Field numbers other than 1 and 2 are ignored by the lambda; the map that readMessage
      // returns becomes unknownFields.
      val unknownFields = u.readMessage(
        message = this,
        data = { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> workflowSessionId = fieldValue as String
                // Each delivery of field 2 replaces poll, so the last value seen is the one kept.
                2 -> poll = Poll.OauthRedirectComplete(fieldValue as OAuthRedirectComplete)
            }
        },
      )
      return LinkWorkflowPollRequest(
        workflowSessionId,
        poll,
        unknownFields,
      )
    }
  }
}
