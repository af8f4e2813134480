/*
 * Gathers two String fields and one repeated field into Ref holders, and the repeated field's list
 * grows across calls.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for messages with a string, a repeated field and another string.
 */
internal class FirstStringListFieldSetter(
    private val firstString: Ref.ObjectRef<String?>,
    private val listBuilder: Ref.ObjectRef<ArrayList<Any?>?>,
    private val stringValue: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            1 -> firstString.element = fieldValue as String
            2 -> {
                // The list is created only on first use, so it stays null if field 2 never
                // arrives; later calls append, so sequences [a, b] then [c] give [a, b, c].
                listBuilder.element = listBuilder.element ?: ArrayList()
                listBuilder.element?.addAll(fieldValue as Sequence<Any?>)
            }
            3 -> stringValue.element = fieldValue as String
        }
    }
}
