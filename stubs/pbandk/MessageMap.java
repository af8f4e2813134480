// Stands in for a protobuf map: its entry message (key and value) and the entry's companion, which
// holds the descriptor.
package pbandk;

public final class MessageMap {
    private MessageMap() {
    }

    public interface Entry {
        Object getKey();

        Object getValue();

        interface Companion {
            MessageDescriptor<?> getDescriptor();
        }
    }
}
