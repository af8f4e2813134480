/*
 * Accumulates one repeated field into a list held in a Ref owned by the caller.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for token list fields.
 */
internal class TokenListFieldSetter(
    private val tokenList: Ref.ObjectRef<ArrayList<Any?>?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            1 -> {
                // The list is created only on first delivery, so it stays null when field 1 never
                // arrives; sequences [a] then [b, c] give [a, b, c].
                tokenList.element = tokenList.element ?: ArrayList()
                tokenList.element?.addAll(fieldValue as Sequence<Any?>)
            }
        }
    }
}
