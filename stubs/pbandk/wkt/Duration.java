// Stands in for the protobuf duration message: seconds and nanos.
package pbandk.wkt;

public final class Duration {
    private final long seconds;
    private final int nanos;

    public Duration(long seconds, int nanos) {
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
