/*
 * Holds the field descriptors for a message type. The constructor stores the given collection
 * itself, after an unchecked cast to the exact element type, and getFields returns that same
 * collection.
 */
package proto;

import java.util.Collection;

import kotlin.reflect.KClass;

public final class MessageFieldSet<T extends pbandk.Message> {
    private final Collection<pbandk.FieldDescriptor<T, ?>> fields;

    public MessageFieldSet(KClass<T> messageClass, pbandk.Message.Companion<T> messageCompanion, Collection<? extends pbandk.FieldDescriptor<T, ?>> fields) {
        this.fields = (Collection<pbandk.FieldDescriptor<T, ?>>) fields;
    }

    public final Collection<pbandk.FieldDescriptor<T, ?>> getFields() {
        return this.fields;
    }
}
