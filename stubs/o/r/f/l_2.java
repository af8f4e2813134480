// Stands in for the protobuf runtime's byte-array writer; the wire format itself is pbandk.Wire's.
package o.r.f;

import java.io.ByteArrayOutputStream;

public final class l_2 implements proto.MessageEncoder {
    private final ByteArrayOutputStream out;

    l_2(int size) {
        out = new ByteArrayOutputStream(size);
    }

    @Override
    public <T extends pbandk.Message> void encode(T message) {
        pbandk.Wire.INSTANCE.writeMessage(out, message);
    }

    public byte[] a() {
        return out.toByteArray();
    }
}
