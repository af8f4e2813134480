/*
 * Stores a String field and a poll payload into Ref holders.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for poll data fields.
 */
internal class PollDataFieldSetter(
    private val stringValue: Ref.ObjectRef<String?>,
    private val pollData: Ref.ObjectRef<LinkWorkflowPollRequest.Poll<*>?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            1 -> stringValue.element = fieldValue as String
            // Field 2 is wrapped in Poll.OauthRedirectComplete, so the holder carries the
            // payload's kind along with the value; any number other than 1 or 2 is ignored.
            2 -> pollData.element = LinkWorkflowPollRequest.Poll.OauthRedirectComplete(
                fieldValue as LinkWorkflowPollRequest.OAuthRedirectComplete
            )
        }
    }
}
