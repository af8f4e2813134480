package proto;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

final class ValueProperty extends PropertyReference1Impl {
    /**
     * The reference is unbound and keeps no state, so one shared instance serves every entry.
     */
    public static final KProperty1 INSTANCE = new ValueProperty();

    @Override
    public Object get(Object input) {
        return ((o.l_2.c)input).getValue();
    }

    ValueProperty() {
        super(o.l_2.c.class, "value", "getValue()Ljava/lang/Object;", 0);
    }
}
