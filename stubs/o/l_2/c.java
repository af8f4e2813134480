// Stands in for a protobuf map entry message (key and value) and its companion, which holds the descriptor.
package o.l_2;

public interface c {
    Object getKey();

    Object getValue();

    interface a {
        pbandk.MessageDescriptor<?> getDescriptor();
    }
}
