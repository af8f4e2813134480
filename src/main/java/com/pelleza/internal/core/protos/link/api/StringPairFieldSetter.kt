/*
 * Stores field 1 and field 2 of a two-String message into separate Ref holders owned by the
 * caller.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for dual string field messages.
 */
internal class StringPairFieldSetter(
    private val firstString: Ref.ObjectRef<String?>,
    private val secondString: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        // Other numbers are ignored, and a repeated number keeps only its last value.
        when (fieldNumber) {
            1 -> firstString.element = fieldValue as String
            2 -> secondString.element = fieldValue as String
        }
    }
}
