/*
 * Collects start response fields into seven Ref holders owned by the caller, one per field number
 * from 1 to 7: three Strings, a PaneRendering, an events object, a webview fallback object and one
 * repeated field kept as a growing list.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.PaneRendering
import kotlin.jvm.internal.Ref

/**
 * Handles field setting for LinkWorkflowStartResponse messages.
 */
internal class StartResponseFieldSetter(
    private val stringValue: Ref.ObjectRef<String?>,
    private val paneRendering: Ref.ObjectRef<PaneRendering?>,
    private val tokenList: Ref.ObjectRef<ArrayList<Any?>?>,
    private val secondString: Ref.ObjectRef<String?>,
    private val events: Ref.ObjectRef<LinkWorkflowStartResponse.Events?>,
    private val stringValue2: Ref.ObjectRef<String?>,
    private val webviewFallback: Ref.ObjectRef<LinkWorkflowStartResponse.WebviewFallback?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        // Scalar fields overwrite their value on repeat, and numbers outside 1 to 7 are ignored.
        when (fieldNumber) {
            1 -> stringValue.element = fieldValue as String
            2 -> paneRendering.element = fieldValue as PaneRendering
            3 -> {
                // The list is made on first delivery only, so it stays null if field 3 never
                // arrives and otherwise grows across calls; for example, batches of 2 and then 3
                // elements give 5.
                tokenList.element = tokenList.element ?: ArrayList()
                tokenList.element?.addAll(fieldValue as Sequence<Any?>)
            }
            4 -> secondString.element = fieldValue as String
            5 -> events.element = fieldValue as LinkWorkflowStartResponse.Events
            6 -> stringValue2.element = fieldValue as String
            7 -> webviewFallback.element = fieldValue as LinkWorkflowStartResponse.WebviewFallback
        }
    }
}
