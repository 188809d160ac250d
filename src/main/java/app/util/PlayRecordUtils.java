package app.util;

/** Keeps, per lesson, where the user stopped watching: course, lesson name, when it began and the second reached. */
public final class PlayRecordUtils {
    private PlayRecordUtils() {
    }

    public static void save(String contentCode, String curriculumCode, String name, String startTime, int second) {
        SpUtils.getInstance().putString("playRecord_" + contentCode, curriculumCode + "|" + name + "|" + startTime + "|" + second);
    }
}
