/*
 * Stores two String fields and a poll response payload into Ref holders owned by the caller, which
 * reads them after all fields are delivered.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for poll response fields.
 */
internal class PollResponseFieldSetter(
    private val stringValue: Ref.ObjectRef<String?>,
    private val secondString: Ref.ObjectRef<String?>,
    private val pollResponse: Ref.ObjectRef<LinkWorkflowPollResponse.Response<*>?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            1 -> stringValue.element = fieldValue as String
            2 -> secondString.element = fieldValue as String
            // The payload is wrapped in Response.OauthRedirectComplete before storing, so the
            // holder names which response kind arrived; a repeated field 3 replaces the earlier
            // one.
            3 -> pollResponse.element = LinkWorkflowPollResponse.Response.OauthRedirectComplete(
                fieldValue as LinkWorkflowPollResponse.OAuthRedirectComplete
            )
        }
    }
}
