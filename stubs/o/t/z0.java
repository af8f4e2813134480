// Stands in for the protobuf timestamp message: seconds and nanos.
package o.t;

public final class z0 {
    private final long seconds;
    private final int nanos;

    public z0(long seconds, int nanos) {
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
