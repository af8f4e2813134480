// Stands in for a calendar date-time (UTC parts) and its companion.
package o.r;

public final class b {
    public static final a g = new a();

    private final int year;
    private final int month;
    private final int day;
    private final int hour;
    private final int minute;
    private final int second;

    public b(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public int f() {
        return year;
    }

    public int d() {
        return month;
    }

    public int a() {
        return day;
    }

    public int b() {
        return hour;
    }

    public int c() {
        return minute;
    }

    public int e() {
        return second;
    }

    public static final class a {
        private a() {
        }
    }
}
