package proto;

public final class ProtoCodec {
    public static final <T extends pbandk.Message> void encodeWith(T $this$encodeWith, MessageEncoder m) {
        m.encode($this$encodeWith);
    }

    public static final <T extends pbandk.Message> byte[] encodeToByteArray(T $this$encodeToByteArray) {
        // The output is created with the message's getProtoSize as its size.
        o.r.f.l_2 output = o.r.f.g_2.a(o.r.f.f_2.b_4, $this$encodeToByteArray.getProtoSize());
        // Passing output here requires it to implement MessageEncoder.
        encodeWith($this$encodeToByteArray, output);
        return output.a();
    }

    public static final <T extends pbandk.Message> T decodeFromByteArray(pbandk.Message.Companion<T> $this$decodeFromByteArray, byte[] arr) {
        return $this$decodeFromByteArray.decodeWith(o.r.f.d_2.a(o.r.f.c.b, arr));
    }
}
