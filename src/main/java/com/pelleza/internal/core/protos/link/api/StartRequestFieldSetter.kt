/*
 * Collects start request fields into Ref holders owned by the caller: SDK metadata, device
 * metadata, one String, and a configuration shared by three field numbers. Each of those three
 * wraps its value in a different Configuration subtype, so the holder keeps whichever arrived
 * last.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.DeviceMetadata
import com.pelleza.internal.LinkConfiguration
import com.pelleza.internal.LinkTokenConfiguration
import com.pelleza.internal.SDKMetadata
import kotlin.jvm.internal.Ref

/**
 * Handles field setting for LinkWorkflowStartRequest messages.
 */
internal class StartRequestFieldSetter(
    private val sdkMetadata: Ref.ObjectRef<SDKMetadata?>,
    private val deviceMetadata: Ref.ObjectRef<DeviceMetadata?>,
    private val configuration: Ref.ObjectRef<LinkWorkflowStartRequest.Configuration<*>?>,
    private val stringValue: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        // Field 3 has no branch and, like any other number not listed, is ignored.
        when (fieldNumber) {
            1 -> sdkMetadata.element = fieldValue as SDKMetadata
            2 -> deviceMetadata.element = fieldValue as DeviceMetadata
            4 -> configuration.element =
                LinkWorkflowStartRequest.Configuration.LinkConfiguration(fieldValue as LinkConfiguration)
            5 -> stringValue.element = fieldValue as String
            6 -> configuration.element =
                LinkWorkflowStartRequest.Configuration.LinkTokenConfiguration(fieldValue as LinkTokenConfiguration)
            7 -> configuration.element =
                LinkWorkflowStartRequest.Configuration.OauthContinuation(
                    fieldValue as LinkWorkflowStartRequest.OAuthContinuation
                )
        }
    }
}
