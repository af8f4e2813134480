/*
 * Records a pair of String fields into Ref holders supplied by the caller, one holder per field
 * number.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for dual string field messages.
 */
internal class StringPairFieldSetterTwo(
    private val firstString: Ref.ObjectRef<String?>,
    private val secondString: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        // Unlisted numbers are ignored, and if a number repeats, the later String overwrites the
        // earlier one.
        when (fieldNumber) {
            1 -> firstString.element = fieldValue as String
            2 -> secondString.element = fieldValue as String
        }
    }
}
