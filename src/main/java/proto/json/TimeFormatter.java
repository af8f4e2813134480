package proto.json;

import o.t.k_2;
import o.t.z0;

public abstract class TimeFormatter {
    public final String formatTimestamp(z0 ts) {
        // b() is passed in as the seconds and a() as the nanos.
        return TimeFormat.formatTimestampNanos(ts.b(), ts.a());
    }

    public final String formatDuration(k_2 dur) {
        return TimeFormat.formatDurationValue(dur);
    }
}
