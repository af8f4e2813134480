package proto;

import kotlin.jvm.internal.PropertyReference0Impl;

final class EntryDescriptorPropertyAlt extends PropertyReference0Impl {
    @Override
    public Object get() {
        return ((o.l_2.c.a)this.receiver).getDescriptor();
    }

    EntryDescriptorPropertyAlt(o.l_2.c.a receiver) {
        // The name and JVM signature describe the getter that this bound property reference
        // reports.
        super(receiver, o.l_2.c.a.class, "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0);
    }
}
