/*
 * Base class giving subclasses final timestamp and duration formatting, both delegating to
 * TimeFormat's static methods.
 */
package proto.json;

import pbandk.wkt.Duration;
import pbandk.wkt.Timestamp;

public abstract class TimeFormatter {
    public final String formatTimestamp(Timestamp ts) {
        return TimeFormat.formatTimestampNanos(ts.getSeconds(), ts.getNanos());
    }

    public final String formatDuration(Duration dur) {
        return TimeFormat.formatDurationValue(dur);
    }
}
