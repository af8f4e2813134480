package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for single boolean field messages.
 */
internal class BooleanFieldSetter(
    private val booleanValue: Ref.BooleanRef
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            // The cast unboxes; a non-Boolean value throws ClassCastException.
            1 -> booleanValue.element = fieldValue as Boolean
        }
    }
}
