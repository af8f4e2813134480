package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for single string field messages.
 */
internal class StringFieldSetter(
    private val stringValue: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {
    /**
     * Only field 1 is stored; a later value overwrites, others are ignored.
     */
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            1 -> stringValue.element = fieldValue as String
        }
    }
}
