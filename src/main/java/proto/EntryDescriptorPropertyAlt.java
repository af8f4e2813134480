/*
 * Kotlin property reference bound to a MessageMap.Entry companion; get casts the stored receiver
 * and returns its descriptor, and the constructor passes the name "descriptor" and getter
 * signature.
 */
package proto;

import kotlin.jvm.internal.PropertyReference0Impl;

final class EntryDescriptorPropertyAlt extends PropertyReference0Impl {
    @Override
    public Object get() {
        return ((pbandk.MessageMap.Entry.Companion)this.receiver).getDescriptor();
    }

    EntryDescriptorPropertyAlt(pbandk.MessageMap.Entry.Companion receiver) {
        super(receiver, pbandk.MessageMap.Entry.Companion.class, "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0);
    }
}
