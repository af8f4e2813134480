// Stands in for the byte-array writer factory of the protobuf runtime.
package o.r.f;

public final class g_2 {
    private g_2() {
    }

    public static l_2 a(f_2 receiver, int size) {
        return new l_2(size);
    }
}
