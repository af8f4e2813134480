// Stands in for the protobuf duration message: seconds and nanos.
package o.t;

public final class k_2 {
    private final long seconds;
    private final int nanos;

    public k_2(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public long b() {
        return seconds;
    }

    public int a() {
        return nanos;
    }
}
