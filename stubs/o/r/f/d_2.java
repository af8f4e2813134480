// Stands in for the byte-array reader factory of the protobuf runtime.
package o.r.f;

public final class d_2 {
    private d_2() {
    }

    public static pbandk.MessageDecoder a(c receiver, byte[] arr) {
        return new pbandk.MessageDecoder(arr, 0, arr.length);
    }
}
