package proto;

import java.util.Collection;

import kotlin.reflect.KClass;

public final class MessageFieldSet<T extends o.g_2> {
    private final Collection<o.d_2<T, ?>> fields;

    public MessageFieldSet(KClass<T> messageClass, o.g_2.a<T> messageCompanion, Collection<? extends o.d_2<T, ?>> fields) {
        // The unchecked cast only narrows the wildcard; the caller's collection object is stored
        // as is.
        this.fields = (Collection<o.d_2<T, ?>>) fields;
    }

    public final Collection<o.d_2<T, ?>> getFields() {
        return this.fields;
    }
}
