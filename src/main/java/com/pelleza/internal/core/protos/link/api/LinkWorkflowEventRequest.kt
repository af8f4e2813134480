package com.pelleza.internal.core.protos.link.api

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Each event kind below is its own message type. The unknownFields map keeps fields this schema
 * does not list so that they can be re-encoded unchanged.
 */
internal class LinkWorkflowEventRequest(
  public val legacyAnalytics: 
      List<LinkWorkflowEventRequest.LegacyAnalyticsValue> = emptyList(),

  public val unknownFields: Map<Int, Field<*>> = emptyMap()
) {

  internal class ActivateExperiment(
    public val experimentKey: String = "",

    public val unknownFields: Map<Int, Field<*>> = emptyMap()
  ) {
    internal companion object {
      /**
       * The descriptor is lazy because each FieldDescriptor refers back to Companion::descriptor,
       * and eager setup would read it before it exists.
       */
      public val descriptor: MessageDescriptor<ActivateExperiment> by lazy {
        MessageDescriptor(
          LinkWorkflowEventRequest.ActivateExperiment::class,
          Companion,
          buildList {
            // The number 1 is the wire tag. Renumbering a field breaks decoding of bytes written
            // with the old number. The false marks the field as outside any oneof, and the last
            // string is its JSON name.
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
      /**
       * This instance has every field at its default, so experimentKey is "".
       */
      public val defaultInstance: LinkWorkflowEventRequest.ActivateExperiment by lazy {
      LinkWorkflowEventRequest.ActivateExperiment() }
    }
  }
  /**
   * Both pane ids default to "", so an unset id cannot be told apart from an empty one.
   */
  internal class Back(
    public val currentPaneId: String = "",

    public val previousPaneId: String = "",

    public val unknownFields: Map<Int, Field<*>> = emptyMap()
  ) {
    internal companion object {
      public val descriptor: MessageDescriptor<Back> by lazy {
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
    }
  }
  internal class ActionOverride(
    public val currentPaneId: String = "",

    public val localActionId: String = "",

    public val unknownFields: Map<Int, Field<*>> = emptyMap()
  ) {
    internal companion object {
      public val descriptor: MessageDescriptor<ActionOverride> by lazy {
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
    }
  }
  /**
   * delayMs is carried as a string, not a number, so callers must format and parse it themselves.
   * An empty value means it is unset.
   */
  internal class ClientOpenDelay(
    public val delayMs: String = "",

    public val unknownFields: Map<Int, Field<*>> = emptyMap()
  ) {
    internal companion object {
      public val descriptor: MessageDescriptor<ClientOpenDelay> by lazy {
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
    }
  }
  
  public companion object {
    public val descriptor: MessageDescriptor<LinkWorkflowEventRequest> by lazy {
      MessageDescriptor(
        LinkWorkflowEventRequest::class,
        Companion,
        buildList {
          // The field is repeated, so an empty list is valid and matches the default instance.
          add(
            FieldDescriptor(
              Companion::descriptor,
              "legacy_analytics",
              1,
              FieldDescriptor.Type.Repeated<LinkWorkflowEventRequest.LegacyAnalyticsValue>(
                valueType = FieldDescriptor.Type.Message(
                  messageCompanion = LinkWorkflowEventRequest.LegacyAnalyticsValue.Companion
                )
              ),
              LinkWorkflowEventRequest::legacyAnalytics,
              false,
              "legacyAnalytics"
            )
          )
        }
      )
    }

    /**
     * The default instance is shared, and it holds an empty legacyAnalytics list and no unknown
     * fields.
     */
    public val defaultInstance: LinkWorkflowEventRequest by lazy { LinkWorkflowEventRequest() }
  }
}
