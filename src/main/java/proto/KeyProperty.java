package proto;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

final class KeyProperty
extends PropertyReference1Impl {
    /**
     * The reference has no bound receiver, so one shared instance serves every entry.
     */
    public static final KProperty1 INSTANCE = new KeyProperty();

    @Override
    public Object get(Object entry) {
        return ((o.l_2.c)entry).getKey();
    }

    KeyProperty() {
        super(o.l_2.c.class, "key", "getKey()Ljava/lang/Object;", 0);
    }
}
