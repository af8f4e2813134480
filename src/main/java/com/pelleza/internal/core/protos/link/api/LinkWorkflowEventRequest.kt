/*
 * Defines immutable protobuf message classes on the pbandk runtime for a request carrying a
 * workflow session id, a list of legacy analytics entries and a list of workflow events. Each
 * class pairs a data class of decoded values with a companion that lazily builds a
 * MessageDescriptor (field names, numbers, types) and a decodeWith that rebuilds an instance from
 * a MessageDecoder. Descriptors name the companions of nested message types, which is how decoding
 * of the request reaches LegacyAnalytics and Event, and through Event's oneof, the four small
 * payload messages. Sizes are cached per instance, and merging is delegated to MessageMerger.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.LinkAnalyticsOpenDetails
import com.pelleza.internal.ExperimentHit
import com.pelleza.internal.LinkEvent
import com.pelleza.internal.MessageMerger
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each event kind below is its own message type. The unknownFields map keeps fields this schema
 * does not list so that they can be re-encoded unchanged.
 *
 * Top-level request. It holds a session id plus two repeated lists, and an empty id and empty
 * lists are the defaults that defaultInstance is built from.
 */
data class LinkWorkflowEventRequest(
  val legacyAnalytics: List<LegacyAnalytics> = emptyList(),
  val workflowSessionId: String = "",
  val events: List<Event> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Forwards to the companion's single lazily built descriptor, so every instance shares one field
   * table.
   */
  override val descriptor: MessageDescriptor<LinkWorkflowEventRequest>
    get() = LinkWorkflowEventRequest.descriptor

  /**
   * Computed from the base Message implementation on first access and then cached; this relies on
   * every constructor property being a read-only val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Merging is handed wholly to MessageMerger with this as the first argument; every nested
   * message below uses the same one-line delegation.
   */
  override fun plus(other: Message?): Message = MessageMerger.merge(this, other)

  /**
   * Event payload holding one string, experimentKey, as field 1; it decodes to the empty string
   * when the field is absent.
   */
  data class ActivateExperiment(
    public val experimentKey: String = "",

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override val descriptor: MessageDescriptor<ActivateExperiment>
      get() = ActivateExperiment.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    // The companion doubles as the Message.Companion the runtime uses both to describe and to
    // decode this type.
    companion object : Message.Companion<ActivateExperiment> {
      // Lazy because each FieldDescriptor takes a reference to this very property
      // (Companion::descriptor) rather than its value, letting the field table point back at a
      // descriptor that is still being built.
      override val descriptor: MessageDescriptor<ActivateExperiment> by lazy {
        MessageDescriptor(
          LinkWorkflowEventRequest.ActivateExperiment::class,
          Companion,
          buildList {
            // Positional form: after the value getter, false marks the field as not a oneof member
            // and the last argument is its camelCase name.
            add(
              FieldDescriptor(
                Companion::descriptor,
                "experiment_key",
                1,
                FieldDescriptor.Type.Primitive.String(),
                LinkWorkflowEventRequest.ActivateExperiment::experimentKey,
                false,
                "experimentKey"
              )
            )
          }
        )
      }
      // Shared all-default instance with an empty key and no unknown fields, created once on first
      // use.
      public val defaultInstance: LinkWorkflowEventRequest.ActivateExperiment by lazy {
      LinkWorkflowEventRequest.ActivateExperiment() }

      // Starts from the empty-string default and overwrites it whenever field 1 is reported, so if
      // the key appears twice the last value wins.
      override fun decodeWith(u: MessageDecoder): ActivateExperiment {
        var experimentKey = ""
        // readMessage calls the lambda with each field number and its decoded value and returns
        // the fields absent from the descriptor as the unknownFields map; numbers not matched fall
        // through the when untouched.
        val unknownFields = u.readMessage(this) {
          i, v -> when (i) {
            1 -> experimentKey = v as String
          }
        }
        return ActivateExperiment(experimentKey, unknownFields)
      }
    }
  }
  /**
   * Event payload with two string pane ids as fields 1 and 2; either stays empty when missing from
   * the input.
   */
  data class Back(
    public val currentPaneId: String = "",

    public val previousPaneId: String = "",

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override val descriptor: MessageDescriptor<Back> get() = Back.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    companion object : Message.Companion<Back> {
      override val descriptor: MessageDescriptor<Back> by lazy {
        MessageDescriptor(
          LinkWorkflowEventRequest.Back::class,
          Companion,
          buildList {
            add(
              FieldDescriptor(
                Companion::descriptor,
                "current_pane_id",
                1,
                FieldDescriptor.Type.Primitive.String(),
                LinkWorkflowEventRequest.Back::currentPaneId,
                false,
                "currentPaneId"
              )
            )
            add(
              FieldDescriptor(
                Companion::descriptor,
                "previous_pane_id",
                2,
                FieldDescriptor.Type.Primitive.String(),
                LinkWorkflowEventRequest.Back::previousPaneId,
                false,
                "previousPaneId"
              )
            )
          }
        )
      }
      public val defaultInstance: LinkWorkflowEventRequest.Back by lazy {
      LinkWorkflowEventRequest.Back() }

      // Each id keeps its default unless its number appears; for example input with only field 2 =
      // "p1" decodes to Back(currentPaneId = "", previousPaneId = "p1").
      override fun decodeWith(u: MessageDecoder): Back {
        var currentPaneId = ""
        var previousPaneId = ""
        val unknownFields = u.readMessage(this) {
          i, v -> when (i) {
            1 -> currentPaneId = v as String
            2 -> previousPaneId = v as String
          }
        }
        return Back(currentPaneId, previousPaneId, unknownFields)
      }
    }
  }
  /**
   * Same two-string shape as Back but with localActionId as field 2; the two are told apart only
   * by the Event oneof number that wraps them.
   */
  data class ActionOverride(
    public val currentPaneId: String = "",

    public val localActionId: String = "",

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override val descriptor: MessageDescriptor<ActionOverride> get() = ActionOverride.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    companion object : Message.Companion<ActionOverride> {
      override val descriptor: MessageDescriptor<ActionOverride> by lazy {
        MessageDescriptor(
          LinkWorkflowEventRequest.ActionOverride::class,
          Companion,
          buildList {
            add(
              FieldDescriptor(
                Companion::descriptor,
                "current_pane_id",
                1,
                FieldDescriptor.Type.Primitive.String(),
                LinkWorkflowEventRequest.ActionOverride::currentPaneId,
                false,
                "currentPaneId"
              )
            )
            add(
              FieldDescriptor(
                Companion::descriptor,
                "local_action_id",
                2,
                FieldDescriptor.Type.Primitive.String(),
                LinkWorkflowEventRequest.ActionOverride::localActionId,
                false,
                "localActionId"
              )
            )
          }
        )
      }
      public val defaultInstance: LinkWorkflowEventRequest.ActionOverride by lazy {
      LinkWorkflowEventRequest.ActionOverride() }

      override fun decodeWith(u: MessageDecoder): ActionOverride {
        var currentPaneId = ""
        var localActionId = ""
        val unknownFields = u.readMessage(this) {
          i, v -> when (i) {
            1 -> currentPaneId = v as String
            2 -> localActionId = v as String
          }
        }
        return ActionOverride(currentPaneId, localActionId, unknownFields)
      }
    }
  }
  /**
   * Holds delayMs as a string, not a number, so any reader must parse it; absence yields the empty
   * string, not zero.
   */
  data class ClientOpenDelay(
    public val delayMs: String = "",

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override val descriptor: MessageDescriptor<ClientOpenDelay> get() = ClientOpenDelay.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    companion object : Message.Companion<ClientOpenDelay> {
      override val descriptor: MessageDescriptor<ClientOpenDelay> by lazy {
        MessageDescriptor(
          LinkWorkflowEventRequest.ClientOpenDelay::class,
          Companion,
          buildList {
            add(
              FieldDescriptor(
                Companion::descriptor,
                "delay_ms",
                1,
                FieldDescriptor.Type.Primitive.String(),
                LinkWorkflowEventRequest.ClientOpenDelay::delayMs,
                false,
                "delayMs"
              )
            )
          }
        )
      }
      public val defaultInstance: LinkWorkflowEventRequest.ClientOpenDelay by lazy {
      LinkWorkflowEventRequest.ClientOpenDelay() }

      // Same last-value-wins decode as the other single-field payloads.
      override fun decodeWith(u: MessageDecoder): ClientOpenDelay {
        var delayMs = ""
        val unknownFields = u.readMessage(this) {
          i, v -> when (i) {
            1 -> delayMs = v as String
          }
        }
        return ClientOpenDelay(delayMs, unknownFields)
      }
    }
  }

  /**
   * Wraps at most one of three externally defined analytics messages in the data oneof; data is
   * null when none was present.
   */
  data class LegacyAnalytics(
    val data: Data<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override val descriptor: MessageDescriptor<LegacyAnalytics> get() = LegacyAnalytics.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    // Views on the oneof members, read by the descriptor.
    val logExperimentHit: ExperimentHit?
      get() = (data as? Data.LogExperimentHit)?.value
    val linkEvents: LinkEvent?
      get() = (data as? Data.LinkEvents)?.value
    val linkOpenDetails: LinkAnalyticsOpenDetails?
      get() = (data as? Data.LinkOpenDetails)?.value

    /**
     * Sealed so a when over data can be exhaustive; each subclass carries one member type, and
     * OneOf holds the wrapped value that the views above cast back out.
     */
    sealed class Data<V>(value: V) : Message.OneOf<V>(value) {
      class LogExperimentHit(logExperimentHit: ExperimentHit) :
          Data<ExperimentHit>(logExperimentHit)
      class LinkEvents(linkEvents: LinkEvent) : Data<LinkEvent>(linkEvents)
      class LinkOpenDetails(linkOpenDetails: LinkAnalyticsOpenDetails) :
          Data<LinkAnalyticsOpenDetails>(linkOpenDetails)
    }

    companion object : Message.Companion<LegacyAnalytics> {
      /**
       * Default has data null, so all three views return null.
       */
      val defaultInstance: LegacyAnalytics by lazy { LegacyAnalytics() }

      /**
       * Uses named arguments and a fullName; all three fields are oneof members, and since each
       * getter is null unless data holds that member, at most one of them is non-null at a time.
       */
      override val descriptor: MessageDescriptor<LegacyAnalytics> by lazy {
        MessageDescriptor(
            fullName = "link.api.LegacyAnalytics",
            messageClass = LegacyAnalytics::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<LegacyAnalytics, *>>(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "log_experiment_hit",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExperimentHit.Companion),
                    oneofMember = true,
                    value = LegacyAnalytics::logExperimentHit),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "link_events",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = LinkEvent.Companion),
                    oneofMember = true,
                    value = LegacyAnalytics::linkEvents),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "link_open_details",
                    number = 3,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = LinkAnalyticsOpenDetails.Companion),
                    oneofMember = true,
                    value = LegacyAnalytics::linkOpenDetails)))
      }

      /**
       * data is reassigned for every oneof field seen, so the last member in the input wins:
       * fields 1 then 3 leave data as LinkOpenDetails. With none of 1 to 3 present, data stays
       * null.
       */
      override fun decodeWith(u: MessageDecoder): LegacyAnalytics {
        var data: Data<*>? = null
        val unknownFields = u.readMessage(this) {
          i, v -> when (i) {
            1 -> data = Data.LogExperimentHit(v as ExperimentHit)
            2 -> data = Data.LinkEvents(v as LinkEvent)
            3 -> data = Data.LinkOpenDetails(v as LinkAnalyticsOpenDetails)
          }
        }
        return LegacyAnalytics(data, unknownFields)
      }
    }
  }

  /**
   * A workflow event with its own session id (field 1 here, distinct from the request's field 2)
   * plus a oneof payload chosen from the four nested messages above.
   */
  data class Event(
    val workflowSessionId: String = "",
    val data: Data<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override val descriptor: MessageDescriptor<Event> get() = Event.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    // Views on the oneof members, read by the descriptor.
    private val actionOverride: LinkWorkflowEventRequest.ActionOverride?
      get() = (data as? Data.ActionOverride)?.value
    /**
     * These views are private, so outside code must match on data instead; the descriptor can
     * still hold references to them because it is created inside the class.
     */
    private val back: LinkWorkflowEventRequest.Back?
      get() = (data as? Data.Back)?.value
    private val clientOpenDelay: LinkWorkflowEventRequest.ClientOpenDelay?
      get() = (data as? Data.ClientOpenDelay)?.value
    private val activateExperiment: LinkWorkflowEventRequest.ActivateExperiment?
      get() = (data as? Data.ActivateExperiment)?.value

    /**
     * The wrapper names match the payload types, so payload types are written fully qualified;
     * unqualified, they would resolve to these wrappers.
     */
    sealed class Data<V>(value: V) : Message.OneOf<V>(value) {
      class ActionOverride(actionOverride: LinkWorkflowEventRequest.ActionOverride) :
          Data<LinkWorkflowEventRequest.ActionOverride>(actionOverride)
      class Back(back: LinkWorkflowEventRequest.Back) : Data<LinkWorkflowEventRequest.Back>(back)
      class ClientOpenDelay(clientOpenDelay: LinkWorkflowEventRequest.ClientOpenDelay) :
          Data<LinkWorkflowEventRequest.ClientOpenDelay>(clientOpenDelay)
      class ActivateExperiment(activateExperiment: LinkWorkflowEventRequest.ActivateExperiment) :
          Data<LinkWorkflowEventRequest.ActivateExperiment>(activateExperiment)
    }

    companion object : Message.Companion<Event> {
      val defaultInstance: Event by lazy { Event() }

      /**
       * Field 1 is a plain string outside the oneof; fields 2 to 5 are oneof members, each read
       * through one of the private views.
       */
      override val descriptor: MessageDescriptor<Event> by lazy {
        MessageDescriptor(
            fullName = "link.api.Event",
            messageClass = Event::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<Event, *>>(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "workflow_session_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Event::workflowSessionId),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "action_override",
                    number = 2,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = LinkWorkflowEventRequest.ActionOverride.Companion),
                    oneofMember = true,
                    value = Event::actionOverride),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "back",
                    number = 3,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = LinkWorkflowEventRequest.Back.Companion),
                    oneofMember = true,
                    value = Event::back),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "client_open_delay",
                    number = 4,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = LinkWorkflowEventRequest.ClientOpenDelay.Companion),
                    oneofMember = true,
                    value = Event::clientOpenDelay),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "activate_experiment",
                    number = 5,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = LinkWorkflowEventRequest.ActivateExperiment.Companion),
                    oneofMember = true,
                    value = Event::activateExperiment)))
      }

      /**
       * Session id and payload decode independently, in either order. A later oneof field replaces
       * an earlier one: fields 3 then 5 yield Data.ActivateExperiment and the Back value is
       * dropped.
       */
      override fun decodeWith(u: MessageDecoder): Event {
        var workflowSessionId = ""
        var data: Data<*>? = null
        val unknownFields = u.readMessage(this) {
          i, v -> when (i) {
            1 -> workflowSessionId = v as String
            2 -> data = Data.ActionOverride(v as LinkWorkflowEventRequest.ActionOverride)
            3 -> data = Data.Back(v as LinkWorkflowEventRequest.Back)
            4 -> data = Data.ClientOpenDelay(v as LinkWorkflowEventRequest.ClientOpenDelay)
            5 -> data = Data.ActivateExperiment(v as LinkWorkflowEventRequest.ActivateExperiment)
          }
        }
        return Event(workflowSessionId, data, unknownFields)
      }
    }
  }

  companion object : Message.Companion<LinkWorkflowEventRequest> {
    /**
     * Top-level field table: fields 1 and 3 are repeated messages whose element companions let the
     * decoder build each LegacyAnalytics and Event entry, and field 2 is the request-level session
     * id.
     */
    override val descriptor: MessageDescriptor<LinkWorkflowEventRequest> by lazy {
      MessageDescriptor(
        LinkWorkflowEventRequest::class,
        Companion,
        buildList {
          // The element type is given through Repeated's valueType, so each list entry is encoded
          // and decoded as a whole LegacyAnalytics message.
          add(
            FieldDescriptor(
              Companion::descriptor,
              "legacy_analytics",
              1,
              FieldDescriptor.Type.Repeated<LinkWorkflowEventRequest.LegacyAnalytics>(
                valueType = FieldDescriptor.Type.Message(
                  messageCompanion = LinkWorkflowEventRequest.LegacyAnalytics.Companion
                )
              ),
              LinkWorkflowEventRequest::legacyAnalytics,
              false,
              "legacyAnalytics"
            )
          )
          // Number 2 here is separate from Event's own workflow_session_id, which is number 1
          // inside Event.
          add(
            FieldDescriptor(
              Companion::descriptor,
              "workflow_session_id",
              2,
              FieldDescriptor.Type.Primitive.String(),
              LinkWorkflowEventRequest::workflowSessionId,
              false,
              "workflowSessionId"
            )
          )
          add(
            FieldDescriptor(
              Companion::descriptor,
              "events",
              3,
              FieldDescriptor.Type.Repeated<LinkWorkflowEventRequest.Event>(
                valueType = FieldDescriptor.Type.Message(
                  messageCompanion = LinkWorkflowEventRequest.Event.Companion
                )
              ),
              LinkWorkflowEventRequest::events,
              false,
              "events"
            )
          )
        }
      )
    }

    public val defaultInstance: LinkWorkflowEventRequest by lazy { LinkWorkflowEventRequest() }

    /**
     * Covers the casts to Sequence<LegacyAnalytics> and Sequence<Event> below, whose generic
     * element types cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun decodeWith(u: MessageDecoder): LinkWorkflowEventRequest {
      // Builders stay null until their field is first seen, so a request with no entries for a
      // list never allocates a builder for it.
      var legacyAnalytics: ListWithSize.Builder<LegacyAnalytics>? = null
      var workflowSessionId = ""
      var events: ListWithSize.Builder<Event>? = null
      val unknownFields = u.readMessage(this) {
        i, v -> when (i) {
          // A repeated field can arrive in several chunks; each chunk's sequence is appended in
          // input order, so chunks of 2 and then 1 entries leave 3 entries in the builder.
          1 -> legacyAnalytics = (legacyAnalytics ?: ListWithSize.Builder()).apply {
            this += v as Sequence<LegacyAnalytics>
          }
          2 -> workflowSessionId = v as String
          3 -> events = (events ?: ListWithSize.Builder()).apply {
            this += v as Sequence<Event>
          }
        }
      }
      // fixed turns each builder, or null when its field never appeared, into the list passed on;
      // arguments follow the primary constructor order of legacyAnalytics, workflowSessionId,
      // events, unknownFields.
      return (
          LinkWorkflowEventRequest(ListWithSize.Builder.fixed(legacyAnalytics), workflowSessionId,
              ListWithSize.Builder.fixed(events), unknownFields))
    }
  }
}
