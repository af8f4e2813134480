/*
 * Singleton Kotlin property reference for MessageMap.Entry's value: get casts its argument to an
 * entry and returns getValue.
 */
package proto;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

final class ValueProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new ValueProperty();

    @Override
    public Object get(Object input) {
        return ((pbandk.MessageMap.Entry)input).getValue();
    }

    ValueProperty() {
        super(pbandk.MessageMap.Entry.class, "value", "getValue()Ljava/lang/Object;", 0);
    }
}
