// Stands in for the protobuf timestamp message: seconds and nanos.
package pbandk.wkt;

public final class Timestamp {
    private final long seconds;
    private final int nanos;

    public Timestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public long getSeconds() {
        return seconds;
    }

    public int getNanos() {
        return nanos;
    }
}
