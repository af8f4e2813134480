/*
 * Models a protobuf request, using pbandk's Message interface, that holds a unique link request id
 * (field 3) and an optional configuration whose only case is a query string (field 1). The
 * companion's lazily built descriptor links each field number to a property getter. decodeWith
 * rebuilds an instance from a MessageDecoder. equals and hashCode compare the same three
 * properties, and merging with another message goes through MessageMerger.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

internal class LinkWorkflowEnabledRequest(
    val uniqueLinkRequestId: String = "",
    val configuration: Configuration<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Reads the one-of back out so the descriptor can expose field 1 as a plain string; for
     * example, QueryString("a=1") gives "a=1", and a null configuration gives null.
     */
    val queryString: String?
        get() = (configuration as? Configuration.QueryString)?.value

    override val descriptor: MessageDescriptor<LinkWorkflowEnabledRequest>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds up because every property is a val.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    override fun equals(other: Any?) = this === other || other is LinkWorkflowEnabledRequest &&
        uniqueLinkRequestId == other.uniqueLinkRequestId &&
        configuration == other.configuration &&
        unknownFields == other.unknownFields

    /**
     * Combines the same properties that equals compares, using the usual multiply-by-31 scheme so
     * that equal messages hash equally; a null configuration contributes 0.
     */
    override fun hashCode(): Int {
        var result = uniqueLinkRequestId.hashCode()
        result = result * 31 + (configuration?.hashCode() ?: 0)
        result = result * 31 + unknownFields.hashCode()
        return result
    }

    override fun plus(other: Message?): Message = MessageMerger.merge(this, other)
    override fun toString(): String = "LinkWorkflowEnabledRequest(uniqueLinkRequestId=$uniqueLinkRequestId, configuration=$configuration, unknownFields=$unknownFields)"

    /**
     * QueryString is the only case, so adding another case also needs its own descriptor entry and
     * its own branch in decodeWith.
     */
    internal sealed class Configuration<V>(value: V) : Message.OneOf<V>(value) {
        class QueryString(queryString: String = "") : Configuration<String>(queryString)
    }

    companion object : Message.Companion<LinkWorkflowEnabledRequest> {
        private val defaultInstance by lazy { LinkWorkflowEnabledRequest() }

        override val descriptor: MessageDescriptor<LinkWorkflowEnabledRequest> by lazy {
            // The capacity of 2 matches the two fields registered below; field number 2 is not
            // used.
            val fieldsList = ArrayList<FieldDescriptor<LinkWorkflowEnabledRequest, *>>(2)
            fieldsList.add(
                FieldDescriptor(
                    this::descriptor,
                    "query_string",
                    1,
                    FieldDescriptor.Type.Primitive.String(true),
                    LinkWorkflowEnabledRequest::queryString,
                    true,
                    "queryString"
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    this::descriptor,
                    "unique_link_request_id",
                    3,
                    FieldDescriptor.Type.Primitive.String(),
                    LinkWorkflowEnabledRequest::uniqueLinkRequestId,
                    false,
                    "uniqueLinkRequestId"
                )
            )
            MessageDescriptor(LinkWorkflowEnabledRequest::class, this, fieldsList)
        }

        /**
         * Fields missing from the input keep the defaults below, so an empty input yields an empty
         * id and a null configuration.
         */
        override fun decodeWith(u: MessageDecoder): LinkWorkflowEnabledRequest {
            var uniqueLinkRequestId: String = ""
            var configuration: Configuration<*>? = null
            // Known fields are stored as they are read; the decoder returns the remaining ones
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // If field 1 appears more than once, each occurrence replaces configuration,
                    // so the last one wins.
                    1 -> configuration = Configuration.QueryString(fieldValue as String)
                    3 -> uniqueLinkRequestId = fieldValue as String
                }
            }
            return LinkWorkflowEnabledRequest(
                uniqueLinkRequestId = uniqueLinkRequestId,
                configuration = configuration,
                unknownFields = unknownFields
            )
        }
    }
}
