/*
 * Records up to three message fields into Ref holders owned by the caller: field 1 as a Boolean,
 * fields 2 and 3 as Strings, read back once all fields are delivered.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for messages with a boolean and two string fields.
 */
internal class BooleanAndStringFieldSetter(
    private val booleanValue: Ref.BooleanRef,
    private val stringValue: Ref.ObjectRef<String?>,
    private val secondString: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        // Field numbers other than 1 to 3 have no effect, and a repeated number overwrites the
        // earlier value.
        when (fieldNumber) {
            1 -> booleanValue.element = fieldValue as Boolean
            2 -> stringValue.element = fieldValue as String
            3 -> secondString.element = fieldValue as String
        }
    }
}
