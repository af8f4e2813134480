package proto;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder<T> {
    public AtomicHolder(T initial) {
        // The reference is created but not kept.
        new AtomicReference<>(initial);
    }
}
