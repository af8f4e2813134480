/*
 * Defines a protobuf message, built on pbandk, for a link workflow poll result: two string
 * identifiers plus a oneof whose only case is an OAuth redirect completion. The companion's
 * decodeWith collects field values from the MessageDecoder callback and then builds the immutable
 * data class. The lazily built descriptors map field numbers to properties and JSON names for
 * encoding. Merging in plus goes to MessageMerger, and protoSize is worked out once per instance.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class LinkWorkflowPollResponse(
    val workflowSessionId: String = "",
    val requestId: String = "",
    val response: Response<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    // Set only when the response oneof holds an OAuth redirect result
    val oauthRedirectComplete: OAuthRedirectComplete?
        get() = (response as? Response.OauthRedirectComplete)?.value

    override val descriptor: MessageDescriptor<LinkWorkflowPollResponse>
        get() = Companion.descriptor

    /**
     * Computed on first access by the Message default and then cached; the cache stays valid
     * because every property of this class is a val.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    /**
     * Merging is handed to MessageMerger with this message as the receiver; other may be null.
     */
    override fun plus(other: Message?): Message {
        return MessageMerger.merge(this, other)
    }

    data class OAuthRedirectComplete(
        val isComplete: Boolean = false,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override val descriptor: MessageDescriptor<OAuthRedirectComplete>
            get() = Companion.descriptor

        /**
         * Cached the same way as the outer protoSize, since isComplete and unknownFields are both
         * vals.
         */
        override val protoSize: Int by lazy {
            super.protoSize
        }

        override fun plus(other: Message?): Message {
            return MessageMerger.merge(this, other)
        }

        companion object : Message.Companion<OAuthRedirectComplete> {
            val defaultInstance by lazy { OAuthRedirectComplete() }

            override fun decodeWith(u: MessageDecoder): OAuthRedirectComplete {
                var isComplete = false
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // If field 1 is missing, isComplete stays false, the proto3 bool default.
                        1 -> isComplete = fieldValue as Boolean
                    }
                }
                return OAuthRedirectComplete(isComplete, unknownFields)
            }

            override val descriptor: MessageDescriptor<OAuthRedirectComplete> by lazy {
                // The initial capacity of 1 matches the single field added below.
                val fieldsList = ArrayList<FieldDescriptor<OAuthRedirectComplete, *>>(1)
                fieldsList.add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "is_complete",
                        1,
                        FieldDescriptor.Type.Primitive.Bool(),
                        OAuthRedirectComplete::isComplete,
                        jsonName = "isComplete",
                    )
                )
                MessageDescriptor(OAuthRedirectComplete::class, this, fieldsList)
            }
        }
    }

    /**
     * Holds the value for field 3; with only one case, response is either OauthRedirectComplete or
     * null.
     */
    sealed class Response<V>(value: V) : Message.OneOf<V>(value) {
        class OauthRedirectComplete(
            oauthRedirectComplete: OAuthRedirectComplete,
        ) : Response<OAuthRedirectComplete>(oauthRedirectComplete)
    }

    companion object : Message.Companion<LinkWorkflowPollResponse> {
        val defaultInstance by lazy { LinkWorkflowPollResponse() }

        override fun decodeWith(u: MessageDecoder): LinkWorkflowPollResponse {
            var workflowSessionId = ""
            var requestId = ""
            var response: Response<*>? = null
            // Field numbers without a branch are not assigned here and come back from readMessage
            // in unknownFields.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> workflowSessionId = fieldValue as String
                    2 -> requestId = fieldValue as String
                    // Each occurrence of field 3 replaces response, so if the field appears twice
                    // in the input, the last one decoded is kept.
                    3 -> response = Response.OauthRedirectComplete(fieldValue as OAuthRedirectComplete)
                }
            }
            // Fields that never appeared keep their defaults, for example "" for both IDs and null
            // for response.
            return LinkWorkflowPollResponse(workflowSessionId, requestId, response, unknownFields)
        }

        override val descriptor: MessageDescriptor<LinkWorkflowPollResponse> by lazy {
            // The capacity of 3 matches the three fields added below.
            val fieldsList = ArrayList<FieldDescriptor<LinkWorkflowPollResponse, *>>(3)
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "workflow_session_id",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    LinkWorkflowPollResponse::workflowSessionId,
                    jsonName = "workflowSessionId",
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "request_id",
                    2,
                    FieldDescriptor.Type.Primitive.String(),
                    LinkWorkflowPollResponse::requestId,
                    jsonName = "requestId",
                )
            )
            // The value getter is the derived oauthRedirectComplete property, so encoding sees
            // null whenever the oneof is empty. The positional true marks this field as a oneof
            // member, and jsonName is passed positionally after it.
            fieldsList.add(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "oauth_redirect_complete",
                    3,
                    FieldDescriptor.Type.Message(OAuthRedirectComplete.Companion),
                    LinkWorkflowPollResponse::oauthRedirectComplete,
                    true,
                    "oauthRedirectComplete",
                )
            )
            // Builds the descriptor from the field list; because it is lazy, it is created only
            // once, on first use.
            MessageDescriptor(LinkWorkflowPollResponse::class, this, fieldsList)
        }
    }
}
