/*
 * Accumulates two repeated fields (1 and 3) into separate lists and stores one String field (2),
 * all through Ref holders shared with the caller.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for messages with two repeated fields and a string.
 */
internal class ListAndStringFieldSetter(
    private val listBuilder: Ref.ObjectRef<ArrayList<Any?>?>,
    private val stringValue: Ref.ObjectRef<String?>,
    private val listHolder: Ref.ObjectRef<ArrayList<Any?>?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            1 -> {
                // Without this lazy creation, addAll on a null holder would silently do nothing;
                // with it, earlier batches are kept and new elements append.
                listBuilder.element = listBuilder.element ?: ArrayList()
                listBuilder.element?.addAll(fieldValue as Sequence<Any?>)
            }
            2 -> stringValue.element = fieldValue as String
            3 -> {
                // This follows the same pattern as field 1 but uses its own holder, so the two
                // repeated fields never mix.
                listHolder.element = listHolder.element ?: ArrayList()
                listHolder.element?.addAll(fieldValue as Sequence<Any?>)
            }
        }
    }
}
