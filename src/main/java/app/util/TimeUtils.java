package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String[] PATTERNS = {FULL, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private TimeUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** The time now as "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return getNowString(FULL);
    }

    public static String getNowString(String pattern) {
        return format(pattern).format(new Date());
    }

    /** The date's milliseconds, or 0 when it does not match the pattern. */
    public static long parseTime(String pattern, String date) {
        try {
            return format(pattern).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** A date written as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; else null. */
    public static Date parseDate(String date) {
        for (String pattern : PATTERNS) {
            long time = parseTime(pattern, date);
            if (time != 0) return new Date(time);
        }
        return null;
    }

    /** Negative, 0 or positive as the first date is before, equal to or after the second. */
    public static int compareDate(String first, String second, String pattern) {
        return Long.compare(parseTime(pattern, first), parseTime(pattern, second));
    }

    /** The clock time of a timestamp in milliseconds, as "HH:mm:ss". */
    public static String formatTime(long timestamp) {
        return format("HH:mm:ss").format(new Date(timestamp));
    }

    /**
     * A duration in milliseconds as "1天02:03" or, with seconds, "1天02:03:04"; the day part is
     * left out under a day.
     */
    public static String formatTime(long millis, boolean withSeconds) {
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / 86400;
        String time = withSeconds
                ? String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.CHINA, "%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60);
        return days > 0 ? days + "天" + time : time;
    }

    /** Part 0 (hours, all of them), 1 (minutes) or 2 (seconds) of a countdown, two digits. */
    public static String formatCountdownPart(long millis, int part) {
        long seconds = Math.max(0, millis / 1000);
        long value = part == 0 ? seconds / 3600 : part == 1 ? seconds / 60 % 60 : seconds % 60;
        return String.format(Locale.CHINA, "%02d", value);
    }
}
