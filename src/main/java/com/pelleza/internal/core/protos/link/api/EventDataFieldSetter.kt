/*
 * Collects an event's payload and one String field into Ref holders. Four field numbers share the
 * eventData holder, each wrapping its value in a different Data subtype, so the holder ends up
 * with whichever of them arrived last.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for event data fields.
 */
internal class EventDataFieldSetter(
    private val eventData: Ref.ObjectRef<LinkWorkflowEventRequest.Event.Data<*>?>,
    private val stringValue: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        // For example, delivering field 2 and then field 5 leaves eventData holding an
        // ActivateExperiment, and the Back value is dropped.
        when (fieldNumber) {
            1 -> eventData.element = LinkWorkflowEventRequest.Event.Data.ActionOverride(
                fieldValue as LinkWorkflowEventRequest.ActionOverride
            )
            2 -> eventData.element = LinkWorkflowEventRequest.Event.Data.Back(
                fieldValue as LinkWorkflowEventRequest.Back
            )
            3 -> eventData.element = LinkWorkflowEventRequest.Event.Data.ClientOpenDelay(
                fieldValue as LinkWorkflowEventRequest.ClientOpenDelay
            )
            // Field 4 is the only one stored as it is, without a Data wrapper.
            4 -> stringValue.element = fieldValue as String
            5 -> eventData.element = LinkWorkflowEventRequest.Event.Data.ActivateExperiment(
                fieldValue as LinkWorkflowEventRequest.ActivateExperiment
            )
        }
    }
}
