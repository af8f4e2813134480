/*
 * Checks the text forms of timestamps and durations: UTC timestamps from
 * TimeFormat.formatTimestampNanos and signed second counts from a TimeFormatter's formatDuration.
 * Fractions take three, six or nine digits, the fewest that hold the nanos, and out-of-range
 * values throw IllegalArgumentException.
 */
package proto.json

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import pbandk.wkt.Duration

class TimeFormatTest {
    @Test
    fun formatsTimestamps() {
        assertEquals("1970-01-01T00:00:00Z", TimeFormat.formatTimestampNanos(0, 0))
        assertEquals("2000-02-29T00:00:00Z", TimeFormat.formatTimestampNanos(951782400, 0))
        // Negative seconds count back from the epoch, so -1 is the last second of 1969.
        assertEquals("1969-12-31T23:59:59Z", TimeFormat.formatTimestampNanos(-1, 0))
        // 1900 is not a leap year.
        assertEquals("1900-03-01T00:00:00Z", TimeFormat.formatTimestampNanos(-2203891200, 0))
        // This and the 9999 case are the ends of the range; the loop below steps one second past
        // each.
        assertEquals("0001-01-01T00:00:00Z", TimeFormat.formatTimestampNanos(-62135596800, 0))
        assertEquals("9999-12-31T23:59:59.999999999Z", TimeFormat.formatTimestampNanos(253402300799, 999999999))
        assertEquals("1970-01-01T00:00:00.500Z", TimeFormat.formatTimestampNanos(0, 500000000))
        // 1500000 nanos is 001500000; its last three zeros go, leaving six digits.
        assertEquals("1970-01-01T00:00:00.001500Z", TimeFormat.formatTimestampNanos(0, 1500000))
        assertEquals("1970-01-01T00:00:00.000000005Z", TimeFormat.formatTimestampNanos(0, 5))
        for ((seconds, nanos) in listOf(-62135596801L to 0, 253402300800L to 0, 0L to -1, 0L to 1000000000)) {
            assertThrows(IllegalArgumentException::class.java) { TimeFormat.formatTimestampNanos(seconds, nanos) }
        }
    }

    @Test
    fun formatsDurations() {
        val formatter = object : TimeFormatter() {}
        assertEquals("0s", formatter.formatDuration(Duration(0, 0)))
        assertEquals("1.500s", formatter.formatDuration(Duration(1, 500000000)))
        // Seconds and nanos share one sign, printed once.
        assertEquals("-1.500s", formatter.formatDuration(Duration(-1, -500000000)))
        assertEquals("-0.001500s", formatter.formatDuration(Duration(0, -1500000)))
        assertEquals("-315576000000.000000001s", formatter.formatDuration(Duration(-315576000000, -1)))
        for ((seconds, nanos) in listOf(315576000001L to 0, -315576000001L to 0, 0L to 1000000000, 0L to -1000000000)) {
            assertThrows(IllegalArgumentException::class.java) { formatter.formatDuration(Duration(seconds, nanos)) }
        }
    }
}
