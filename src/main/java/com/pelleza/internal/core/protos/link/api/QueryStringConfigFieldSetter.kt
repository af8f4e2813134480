/*
 * Stores a configuration choice and a String field into Ref holders shared with the caller.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/**
 * Handles field setting for query string configuration.
 */
internal class QueryStringConfigFieldSetter(
    private val queryStringConfig: Ref.ObjectRef<LinkWorkflowEnabledRequest.Configuration<*>?>,
    private val stringValue: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            // A plain String is wrapped as Configuration.QueryString, so the holder records it as
            // the query-string kind.
            1 -> queryStringConfig.element =
                LinkWorkflowEnabledRequest.Configuration.QueryString(
                    fieldValue as String
                )
            // Field 2 has no branch, so a value with that number is dropped.
            3 -> stringValue.element = fieldValue as String
        }
    }
}
