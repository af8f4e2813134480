/*
 * Turns protobuf Timestamp seconds and nanos, and Duration values, into their JSON text forms.
 * toDateTime splits a seconds count into calendar fields by peeling off whole 400-year cycles,
 * then centuries, four-year blocks, single years and months, each sized by the leap-year helpers.
 * formatTimestampNanos pads those fields into a date-time string ending in Z. formatNanos is
 * shared by both formatters to print a fraction of 3, 6 or 9 digits. Out-of-range input throws
 * IllegalArgumentException before any text is built.
 */
package proto.json;

import kotlin.text.StringsKt;

import pbandk.internal.DateTime;
import pbandk.wkt.Duration;

public final class TimeFormat {
    // Indexed by month (1..12); index 0 is unused.
    // February holds 28 here; secondsInMonth adds the leap day.
    private static final int[] DAYS_IN_MONTH = new int[]{0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    private static long secondsInMonth(int month, boolean isLeapYear) {
        // Adds a day only for February of a leap year: month 2 gives 86400 * 29 = 2505600 seconds
        // then, 2419200 otherwise; month must index the array, so 1..12.
        return 86400L * (DAYS_IN_MONTH[month] + (month == 2 && isLeapYear ? 1 : 0));
    }

    private static boolean isLeapYear(int year) {
        // Gregorian rule: 2000 is leap (divisible by 400), 1900 is not (divisible by 100 only),
        // 2024 is.
        return year % 400 == 0 || year % 4 == 0 && year % 100 != 0;
    }

    private static long secondsInCentury(int year) {
        // In toDateTime year is 1 more than a multiple of 100, so year % 400 is 1, 101, 201 or
        // 301; only the century starting at 301, whose last year is divisible by 400, has 25 leap
        // years (36525 days), the others 24.
        if ((year %= 400) != 0 && year <= 300) {
            return 86400L * 36524;
        }
        return 86400L * (36524 + 1);
    }

    private static long secondsInFourYears(int year) {
        int n;
        // Blocks start at years ending 01, 05 ... 97. Blocks up to 93..96 contain a leap year; the
        // block ending on a century year has one only when that year divisible by 400, so
        // 1897..1900 has 1460 days and 1997..2000 has 1461.
        if ((n = year % 100) != 0 && n <= 96) {
            return 86400L * (365 * 4 + 1);
        }
        n = year % 400;
        if (n != 0 && n <= 396) {
            return 86400L * (365 * 4);
        }
        return 86400L * (365 * 4 + 1);
    }

    private static long secondsInYear(int year) {
        return 86400L * (TimeFormat.isLeapYear(year) ? 366 : 365);
    }

    private static DateTime toDateTime(DateTime.Companion companion, long s) {
        // Rejecting these bounds up front also keeps adjustedSeconds non-negative for every loop
        // below.
        if (s < -62135596800L || s > 253402300799L) {
            throw new IllegalArgumentException("Timestamp seconds outside of allowed range: '" + s + "' !in -62135596800..253402300799");
        }
        int year = 1;
        // Seconds since 0001-01-01T00:00:00Z; 12622780800 seconds make up a full 400-year cycle.
        long adjustedSeconds = s + 62135596800L;
        // Every 400-year cycle has the same length, so whole cycles are skipped by division; after
        // this the loops below take at most 3 century steps, 24 four-year steps, 3 year steps and
        // 11 month steps.
        if (adjustedSeconds >= 12622780800L) {
            year += (int)(adjustedSeconds / 12622780800L) * 400;
            adjustedSeconds %= 12622780800L;
        }
        while (adjustedSeconds >= TimeFormat.secondsInCentury(year)) {
            adjustedSeconds -= TimeFormat.secondsInCentury(year);
            year += 100;
        }
        while (adjustedSeconds >= TimeFormat.secondsInFourYears(year)) {
            adjustedSeconds -= TimeFormat.secondsInFourYears(year);
            year += 4;
        }
        while (adjustedSeconds >= TimeFormat.secondsInYear(year)) {
            adjustedSeconds -= TimeFormat.secondsInYear(year);
            ++year;
        }
        boolean isLeapYear = TimeFormat.isLeapYear(year);
        int monthOfYear = 1;
        // The remaining seconds are less than one year here, so this stops by December.
        while (adjustedSeconds >= TimeFormat.secondsInMonth(monthOfYear, isLeapYear)) {
            adjustedSeconds -= TimeFormat.secondsInMonth(monthOfYear, isLeapYear);
            ++monthOfYear;
        }
        // Example: 3000000 seconds left in a non-leap year: January takes 2678400, leaving 321600
        // in month 2; day 1 + 3 = 4, 62400 left gives hour 17, then 1200 gives minute 20, second
        // 0.
        int dayOfMonth = 1 + (int)(adjustedSeconds / 86400L);
        int hourOfDay = (int)((adjustedSeconds %= 86400L) / 3600L);
        int minuteOfHour = (int)((adjustedSeconds %= 3600L) / 60L);
        int secondOfMinute = (int)(adjustedSeconds % 60L);
        return new DateTime(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute);
    }

    /**
     * Trace for seconds 0: adjusted 62135596800 skips four cycles to year 1601 with 11644473600
     * left, three centuries reach 1901, seventeen four-year blocks reach 1969, one year reaches
     * 1970 with 0 left, giving 1970-01-01T00:00:00Z.
     */
    public static String formatTimestampNanos(long seconds, int nanos) {
        if (nanos < 0 || nanos > 999999999) {
            throw new IllegalArgumentException("Timestamp nanos outside of allowed range: '" + nanos + "' !in 0..999999999");
        }
        DateTime dt = TimeFormat.toDateTime(DateTime.Companion, seconds);
        StringBuilder capacity = new StringBuilder(40);
        capacity.append(StringsKt.padStart(String.valueOf(dt.getYear()), 4, '0'));
        capacity.append('-');
        capacity.append(StringsKt.padStart(String.valueOf(dt.getMonth()), 2, '0'));
        capacity.append('-');
        capacity.append(StringsKt.padStart(String.valueOf(dt.getDay()), 2, '0'));
        capacity.append('T');
        capacity.append(StringsKt.padStart(String.valueOf(dt.getHour()), 2, '0'));
        capacity.append(':');
        capacity.append(StringsKt.padStart(String.valueOf(dt.getMinute()), 2, '0'));
        capacity.append(':');
        capacity.append(StringsKt.padStart(String.valueOf(dt.getSecond()), 2, '0'));
        // A zero fraction is omitted entirely, so no dot is printed then.
        if (nanos != 0) {
            capacity.append("." + TimeFormat.formatNanos(nanos));
        }
        capacity.append('Z');
        return capacity.toString();
    }

    private static String formatNanos(int n) {
        // Shortest of 3, 6 or 9 digits that loses nothing: 500000000 gives "500", 1500 gives
        // "000001" wait no, 1500 gives "000001" only if divisible by 1000, so 1000 gives "000001"
        // and 123 gives "000000123".
        if (n % 1000000 == 0) {
            return StringsKt.padStart(String.valueOf(n / 1000000), 3, '0');
        } else if (n % 1000 == 0) {
            return StringsKt.padStart(String.valueOf(n / 1000), 6, '0');
        }
        return StringsKt.padStart(String.valueOf(n), 9, '0');
    }

    public static String formatDurationValue(Duration dur) {
        long seconds = dur.getSeconds();
        int nanos = dur.getNanos();
        if (seconds < -315576000000L || seconds > 315576000000L) {
            throw new IllegalArgumentException("Duration seconds outside of allowed range: '" + seconds + "' !in -315576000000..315576000000");
        }
        if (nanos < -999999999 || nanos > 999999999) {
            throw new IllegalArgumentException("Duration nanos outside of allowed range: '" + nanos + "' !in -999999999..999999999");
        }
        StringBuilder capacity = new StringBuilder(24);
        // The sign is written once and both parts are negated, so seconds -1 with nanos -500000000
        // prints "-1.500s" and seconds 0 with nanos -5000000 prints "-0.005s".
        if (seconds < 0L || nanos < 0) {
            capacity.append('-');
            seconds = -seconds;
            nanos = -nanos;
        }
        capacity.append(seconds);
        if (nanos != 0) {
            capacity.append("." + TimeFormat.formatNanos(nanos));
        }
        capacity.append('s');
        return capacity.toString();
    }
}
