/*
 * Records a message's two String fields and its legacy continuation object into Ref holders owned
 * by the caller, who reads them once every field has been delivered.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for OAuth continuation fields.
 */
internal class ContinuationFieldSetter(
    private val stringValue: Ref.ObjectRef<String?>,
    private val secondString: Ref.ObjectRef<String?>,
    private val continuation: Ref.ObjectRef<LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        // Unmatched field numbers are ignored, and a second value for the same number replaces the
        // first.
        when (fieldNumber) {
            1 -> stringValue.element = fieldValue as String
            2 -> secondString.element = fieldValue as String
            3 -> continuation.element = fieldValue as LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation
        }
    }
}
