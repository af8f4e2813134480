/*
 * Records a message with three String fields, a PaneRendering and one repeated field into Ref
 * holders owned by the caller, who assembles the result from them once all fields are in.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.PaneRendering
import kotlin.jvm.internal.Ref

/**
 * Handles field setting for messages with string, pane rendering and repeated fields.
 */
internal class MixedFieldSetter(
    private val firstString: Ref.ObjectRef<String?>,
    private val paneRendering: Ref.ObjectRef<PaneRendering?>,
    private val listBuilder: Ref.ObjectRef<ArrayList<Any?>?>,
    private val secondString: Ref.ObjectRef<String?>,
    private val thirdString: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        // Unknown numbers are skipped; a scalar number overwrites its value on repeat, while field
        // 3 appends.
        when (fieldNumber) {
            1 -> firstString.element = fieldValue as String
            2 -> paneRendering.element = fieldValue as PaneRendering
            3 -> {
                // Two deliveries of field 3 carrying 2 and 1 elements leave a list of 3, in
                // arrival order.
                listBuilder.element = listBuilder.element ?: ArrayList()
                listBuilder.element?.addAll(fieldValue as Sequence<Any?>)
            }
            4 -> secondString.element = fieldValue as String
            5 -> thirdString.element = fieldValue as String
        }
    }
}
