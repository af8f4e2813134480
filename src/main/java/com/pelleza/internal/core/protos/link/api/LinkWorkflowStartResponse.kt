/*
 * Defines a protobuf message type for the pbandk runtime, with two nested message types, `Events`
 * and `WebviewFallback`, built the same way. Each companion builds a lazy descriptor that maps
 * wire field numbers to properties, and its `decodeWith` turns a `MessageDecoder` stream into an
 * immutable instance. Decoding copies each known field into a local variable inside a per-field
 * callback, then calls the constructor once with those locals. Whatever `readMessage` returns
 * becomes `unknownFields`, so unrecognized data is kept with the instance. Nested messages are
 * decoded through their own companions, because the descriptor names them with
 * `FieldDescriptor.Type.Message`.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import com.pelleza.internal.OnAppearEvent
import com.pelleza.internal.PaneRendering
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults match proto3 defaults: empty strings, null for absent sub-messages and an empty
 * list. A message with none of its fields set therefore decodes equal to
 * `LinkWorkflowStartResponse()`, as long as it also has no unknown fields.
 */
class LinkWorkflowStartResponse(
    @JvmField val workflowSessionId: String = "",
    @JvmField val continuationToken: String = "",
    @JvmField val nextPane: PaneRendering? = null,
    @JvmField val additionalPanes: List<PaneRendering> = emptyList(),
    @JvmField val requestId: String = "",
    @JvmField val events: Events? = null,
    @JvmField val webviewFallback: WebviewFallback? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Reads the companion's descriptor, so every instance shares one descriptor, built once on
     * first access.
     */
    override val descriptor: MessageDescriptor<LinkWorkflowStartResponse> get() = Companion.descriptor

    /**
     * The size comes from the `Message` default implementation and is computed only on first
     * access. Later reads return the cached number and do not walk the fields again.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Wraps the repeated `on_appear` field (number 1) as its own message, so that an empty list
     * and an absent `events` field stay distinct: `events` is null when absent.
     */
    class Events(
        @JvmField val onAppear: List<OnAppearEvent> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {

        override val descriptor: MessageDescriptor<Events> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Compares list contents and unknown fields by value, so two decodes of the same bytes
         * give equal objects.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is Events &&
                onAppear == other.onAppear &&
                unknownFields == other.unknownFields

        /**
         * Combines the two hashes with the usual multiplier of 31, over the same properties
         * `equals` compares, so equal objects hash alike.
         */
        override fun hashCode(): Int {
            var result = onAppear.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String =
            "Events(onAppear=$onAppear, unknownFields=$unknownFields)"

        /**
         * Hands merging to `MessageMerger`. The declared result is `Message`, so a caller that
         * needs `Events` must cast the result.
         */
        override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

        companion object : Message.Companion<Events> {
            private val defaultInstance: Events by lazy { Events() }

            // Each `FieldDescriptor` gets `Companion::descriptor` as a property reference rather
            // than its value, so building the descriptor does not read the lazy value that is
            // still being built.
            override val descriptor: MessageDescriptor<Events> by lazy {
                MessageDescriptor(
                    Events::class,
                    Events,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "on_appear",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(OnAppearEvent)),
                            value = Events::onAppear,
                            jsonName = "onAppear",
                        )
                    )
                )
            }

            // The callback runs once for each field the decoder reads and is matched on field
            // number. Numbers other than 1 fall through the `when` with no effect here.
            override fun decodeWith(u: MessageDecoder): Events {
                var onAppear: ListWithSize.Builder<OnAppearEvent>? = null
                val fields = u.readMessage(Companion) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // The builder is created on the first occurrence of field 1, and each
                        // later occurrence appends its sequence. For example, two field-1 chunks
                        // carrying 2 and 3 events produce a list of 5.
                        1 -> onAppear = (onAppear ?: ListWithSize.Builder()).apply {
                            this += fieldValue as Sequence<OnAppearEvent>
                        }
                    }
                }
                // `onAppear` is still null here when field 1 never appeared, and that null is
                // passed to `fixed`.
                return Events(
                    onAppear = ListWithSize.Builder.fixed(onAppear),
                    unknownFields = fields,
                )
            }
        }
    }

    /**
     * `mode` defaults to the enum entry for wire value 0, and `url` defaults to an empty string.
     */
    class WebviewFallback(
        @JvmField val mode: WebviewFallbackMode = WebviewFallbackMode.fromValue(0),
        @JvmField val url: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {

        /**
         * Shares the companion's lazily built descriptor, just as `Events` does.
         */
        override val descriptor: MessageDescriptor<WebviewFallback> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Two values are equal only when the mode, the URL and the unknown fields all match.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is WebviewFallback &&
                mode == other.mode &&
                url == other.url &&
                unknownFields == other.unknownFields

        override fun hashCode(): Int {
            var result = mode.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String =
            "WebviewFallback(mode=$mode, url=$url, unknownFields=$unknownFields)"

        /**
         * Merging is delegated to `MessageMerger`, the same as for the other two types.
         */
        override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

        companion object : Message.Companion<WebviewFallback> {
            private val defaultInstance: WebviewFallback by lazy { WebviewFallback() }

            override val descriptor: MessageDescriptor<WebviewFallback> by lazy {
                MessageDescriptor(
                    WebviewFallback::class,
                    WebviewFallback,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "mode",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(WebviewFallbackMode),
                            value = WebviewFallback::mode,
                            jsonName = "mode",
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "url",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = WebviewFallback::url,
                            jsonName = "url",
                        ),
                    )
                )
            }

            override fun decodeWith(u: MessageDecoder): WebviewFallback {
                // Starts from the same value-0 mode as the constructor default, so a message
                // without field 1 decodes equal to `WebviewFallback()` with the same URL.
                var mode: WebviewFallbackMode = WebviewFallbackMode.fromValue(0)
                var url = ""
                val fields = u.readMessage(Companion) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // Scalar fields are overwritten on each occurrence, so if field 1 or 2
                        // repeats, the last value read wins.
                        1 -> mode = fieldValue as WebviewFallbackMode
                        2 -> url = fieldValue as String
                    }
                }
                return WebviewFallback(
                    mode = mode,
                    url = url,
                    unknownFields = fields,
                )
            }
        }
    }

    /**
     * Nullable sub-messages compare with `==`, so two null values count as equal. Nested messages
     * compare by their own `equals`.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is LinkWorkflowStartResponse &&
            workflowSessionId == other.workflowSessionId &&
            continuationToken == other.continuationToken &&
            nextPane == other.nextPane &&
            additionalPanes == other.additionalPanes &&
            requestId == other.requestId &&
            events == other.events &&
            webviewFallback == other.webviewFallback &&
            unknownFields == other.unknownFields

    /**
     * An absent (null) sub-message adds 0 to the hash, which keeps `hashCode` consistent with
     * `equals` for null fields.
     */
    override fun hashCode(): Int {
        var result = workflowSessionId.hashCode()
        result = 31 * result + continuationToken.hashCode()
        result = 31 * result + (nextPane?.hashCode() ?: 0)
        result = 31 * result + additionalPanes.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (webviewFallback?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "LinkWorkflowStartResponse(workflowSessionId=$workflowSessionId, " +
            "continuationToken=$continuationToken, nextPane=$nextPane, " +
            "additionalPanes=$additionalPanes, requestId=$requestId, " +
            "events=$events, webviewFallback=$webviewFallback, " +
            "unknownFields=$unknownFields)"

    /**
     * Merging with another message is left entirely to `MessageMerger`.
     */
    override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    companion object : Message.Companion<LinkWorkflowStartResponse> {
        private val defaultInstance: LinkWorkflowStartResponse by lazy { LinkWorkflowStartResponse() }

        // The descriptor lists the fields in field-number order, not constructor order. For
        // example, `continuation_token` is number 6 even though it is the second constructor
        // parameter, so any change to a wire number must be made here and in `decodeWith`
        // together.
        override val descriptor: MessageDescriptor<LinkWorkflowStartResponse> by lazy {
            MessageDescriptor(
                LinkWorkflowStartResponse::class,
                LinkWorkflowStartResponse,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "workflow_session_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = LinkWorkflowStartResponse::workflowSessionId,
                        jsonName = "workflowSessionId",
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "next_pane",
                        number = 2,
                        type = FieldDescriptor.Type.Message(PaneRendering),
                        value = LinkWorkflowStartResponse::nextPane,
                        jsonName = "nextPane",
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "additional_panes",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(PaneRendering)),
                        value = LinkWorkflowStartResponse::additionalPanes,
                        jsonName = "additionalPanes",
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "request_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = LinkWorkflowStartResponse::requestId,
                        jsonName = "requestId",
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "events",
                        number = 5,
                        type = FieldDescriptor.Type.Message(Events),
                        value = LinkWorkflowStartResponse::events,
                        jsonName = "events",
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "continuation_token",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = LinkWorkflowStartResponse::continuationToken,
                        jsonName = "continuationToken",
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "webview_fallback",
                        number = 7,
                        type = FieldDescriptor.Type.Message(WebviewFallback),
                        value = LinkWorkflowStartResponse::webviewFallback,
                        jsonName = "webviewFallback",
                    ),
                )
            )
        }

        // Every local starts at its constructor default, so fields missing from the input keep the
        // default value.
        override fun decodeWith(u: MessageDecoder): LinkWorkflowStartResponse {
            var workflowSessionId = ""
            var continuationToken = ""
            var nextPane: PaneRendering? = null
            var additionalPanes: ListWithSize.Builder<PaneRendering>? = null
            var requestId = ""
            var events: Events? = null
            var webviewFallback: WebviewFallback? = null
            // The decoder supplies each known field already converted to its Kotlin type, so the
            // casts below depend on the types declared in the descriptor for each number.
            val fields = u.readMessage(Companion) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> workflowSessionId = fieldValue as String
                    // A second occurrence of field 2 replaces the earlier `PaneRendering` here and
                    // is not combined with it.
                    2 -> nextPane = fieldValue as PaneRendering
                    // Uses the same lazy builder as `Events`: repeated occurrences of field 3 are
                    // appended in the order read.
                    3 -> additionalPanes = (additionalPanes ?: ListWithSize.Builder()).apply {
                        this += fieldValue as Sequence<PaneRendering>
                    }
                    4 -> requestId = fieldValue as String
                    // `events` and `webviewFallback` (field 7) arrive already decoded by their
                    // nested companions. Only the last occurrence of each is kept.
                    5 -> events = fieldValue as Events
                    6 -> continuationToken = fieldValue as String
                    7 -> webviewFallback = fieldValue as WebviewFallback
                }
            }
            // The list builder is fixed into a list, and the unknown fields gathered by
            // `readMessage` are attached, so decoding yields exactly one immutable instance.
            return LinkWorkflowStartResponse(
                workflowSessionId = workflowSessionId,
                continuationToken = continuationToken,
                nextPane = nextPane,
                additionalPanes = ListWithSize.Builder.fixed(additionalPanes),
                requestId = requestId,
                events = events,
                webviewFallback = webviewFallback,
                unknownFields = fields,
            )
        }
    }
}
