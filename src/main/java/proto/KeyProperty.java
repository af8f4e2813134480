/*
 * Singleton Kotlin property reference for MessageMap.Entry's key: get casts its argument to an
 * entry and returns getKey, so any other argument type throws ClassCastException.
 */
package proto;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

final class KeyProperty
extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new KeyProperty();

    @Override
    public Object get(Object entry) {
        return ((pbandk.MessageMap.Entry)entry).getKey();
    }

    KeyProperty() {
        super(pbandk.MessageMap.Entry.class, "key", "getKey()Ljava/lang/Object;", 0);
    }
}
