/*
 * Supplies the pbandk message descriptor for LinkWorkflowEventRequest.LegacyAnalytics, which lists
 * three message-typed fields numbered 1 to 3, each marked as a oneof member, so a message carries
 * at most one of them.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.ExperimentHit
import com.pelleza.internal.LinkAnalyticsOpenDetails
import com.pelleza.internal.LinkEvent

/**
 * Builds the message descriptor of [LinkWorkflowEventRequest.LegacyAnalytics]; its three fields are oneof members.
 */
data object LinkWorkflowEventRequestLegacyAnalyticsDescriptor : () -> pbandk.MessageDescriptor<LinkWorkflowEventRequest.LegacyAnalytics> {
  /**
   * Each call builds a fresh descriptor. The `with` block makes `this` the LegacyAnalytics
   * companion, so every `this::descriptor` points back at that companion's descriptor. The
   * ExperimentHit, LinkEvent and LinkAnalyticsOpenDetails companions supply the nested message
   * types.
   */
  override operator fun invoke(): pbandk.MessageDescriptor<LinkWorkflowEventRequest.LegacyAnalytics> = with(LinkWorkflowEventRequest.LegacyAnalytics) { pbandk.MessageDescriptor(LinkWorkflowEventRequest.LegacyAnalytics::class, this, listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "log_experiment_hit",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Message(ExperimentHit),
          value = LinkWorkflowEventRequest.LegacyAnalytics::logExperimentHit,
          oneofMember = true,
          jsonName = "logExperimentHit"
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "link_events",
          number = 2,
          type = pbandk.FieldDescriptor.Type.Message(LinkEvent),
          value = LinkWorkflowEventRequest.LegacyAnalytics::linkEvents,
          oneofMember = true,
          jsonName = "linkEvents"
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "link_open_details",
          number = 3,
          type = pbandk.FieldDescriptor.Type.Message(LinkAnalyticsOpenDetails),
          value = LinkWorkflowEventRequest.LegacyAnalytics::linkOpenDetails,
          oneofMember = true,
          jsonName = "linkOpenDetails"
        )
    )) }
}
