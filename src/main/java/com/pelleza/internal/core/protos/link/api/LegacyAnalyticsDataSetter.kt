/*
 * Stores a legacy analytics payload into a single Ref holder. Each of the three field numbers
 * wraps its value in its own Data subtype, so the holder keeps only the payload delivered last and
 * stays null if none arrives.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.ExperimentHit
import com.pelleza.internal.LinkAnalyticsOpenDetails
import com.pelleza.internal.LinkEvent
import kotlin.jvm.internal.Ref

/**
 * Handles field setting for LegacyAnalytics data fields.
 */
internal class LegacyAnalyticsDataSetter(
    private val legacyAnalyticsData: Ref.ObjectRef<LinkWorkflowEventRequest.LegacyAnalytics.Data<*>?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        // Field numbers outside 1 to 3 leave the holder untouched.
        when (fieldNumber) {
            1 -> legacyAnalyticsData.element = LinkWorkflowEventRequest.LegacyAnalytics.Data.LogExperimentHit(
                fieldValue as ExperimentHit
            )
            // The value is cast to a single LinkEvent and wrapped as it is, not appended to a
            // list.
            2 -> legacyAnalyticsData.element = LinkWorkflowEventRequest.LegacyAnalytics.Data.LinkEvents(
                fieldValue as LinkEvent
            )
            3 -> legacyAnalyticsData.element = LinkWorkflowEventRequest.LegacyAnalytics.Data.LinkOpenDetails(
                fieldValue as LinkAnalyticsOpenDetails
            )
        }
    }
}
