package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for single string field messages.
 */
internal class StringFieldSetterTwo(
    private val stringValue: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {
    /**
     * Field 1 alone is kept; a repeat overwrites and other numbers are ignored.
     */
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            1 -> stringValue.element = fieldValue as String
        }
    }
}
