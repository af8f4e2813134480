/*
 * Stores a WebviewFallbackMode (field 1) and a String (field 2) into Ref holders owned by the
 * caller.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for fallback mode fields.
 */
internal class FallbackModeFieldSetter(
    private val fallbackMode: Ref.ObjectRef<WebviewFallbackMode?>,
    private val stringValue: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        // Other numbers are ignored, and a value of the wrong type throws ClassCastException from
        // the cast.
        when (fieldNumber) {
            1 -> fallbackMode.element = fieldValue as WebviewFallbackMode
            2 -> stringValue.element = fieldValue as String
        }
    }
}
