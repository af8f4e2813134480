// Stands in for the protobuf runtime's list type, of which the decoders use only the builder of repeated fields.
package pbandk

object ListWithSize {
    class Builder<T> {
        private val items = ArrayList<T>()

        operator fun plusAssign(values: Sequence<T>) {
            items.addAll(values)
        }

        companion object {
            /** The items appended so far, or an empty list when the field never appeared. */
            fun <T> fixed(builder: Builder<T>?): List<T> = builder?.items?.toList() ?: emptyList()
        }
    }
}
