package lib.app.core.mvp.ui.module.live.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.hxl.baijiayun.back.ui.HxlPBRoomActivity;
import com.hxl.baijiayun.live.ui.HxlLiveEERoomActivity;

/**
 * Opens the screens of a course's lives: the live room or its playback for someone who joined,
 * the course's detail page (where it is bought) for anyone else. Callers written against the
 * Kotlin original reach the same methods through {@link #Companion}.
 */
public class LiveJumper {
    public static final LiveJumper Companion = new LiveJumper();
    public static final LiveJumper instance = Companion;
    /** The course detail screen, opened with the course code as "id". */
    private static final String COURSE_DETAIL = "com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity";

    /**
     * The live room when live is true, else its playback, of the live contentCode in the course currCode;
     * the chapter names the lesson when known.
     */
    public static void openLive(Activity activity, LiveInfoStatusBean bean, boolean live, CurriculumContentsBean chapter,
                                String contentCode, String currCode) {
        Intent intent = new Intent(activity, live ? HxlLiveEERoomActivity.class : HxlPBRoomActivity.class)
                .putExtra("status", bean.getStatus()).putExtra("contentCode", contentCode).putExtra("curriculumCode", currCode);
        if (chapter != null) {
            intent.putExtra("title", chapter.getContentName());
        }
        activity.startActivity(intent);
    }

    public static void enterLive(Activity activity, LiveInfoStatusBean bean, boolean live, CurriculumContentsBean chapter,
                                 String contentCode, String currCode) {
        openLive(activity, bean, live, chapter, contentCode, currCode);
    }

    /** The course's detail page at the lesson index, for a live not yet joined. */
    public static void openPreview(Activity activity, String currCode, int index) {
        activity.startActivity(new Intent().setClassName(activity, COURSE_DETAIL)
                .putExtra("id", currCode).putExtra("index", index));
    }

    /** A bought course's own screen: a system course's (curriculumCategory 3) or the course detail. */
    public static void openCourse(Activity activity, String currCode, int category) {
        activity.startActivity(new Intent().setClassName(activity, category == 3
                ? "com.app.hongxinglin.mvp.ui.main.activity.SystemClassDetailActivity" : COURSE_DETAIL).putExtra("id", currCode));
    }

    public static void openClassDetail(Activity activity, String classCode, int chargeType) {
        activity.startActivity(new Intent().setClassName(activity, COURSE_DETAIL)
                .putExtra("id", classCode).putExtra("chargeType", chargeType));
    }

    /** A course's detail page from any context (a flash-sale card, a system course's row). */
    public static void toCourseDetail(Context context, String currCode, int category) {
        Intent intent = new Intent().setClassName(context, category == 3
                ? "com.app.hongxinglin.mvp.ui.main.activity.SystemClassDetailActivity" : COURSE_DETAIL).putExtra("id", currCode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A video lesson picked in a course's catalog; the lesson screen asks the server before playing a non-trial one. */
    public static void jumpToContent(Context context, String contentCode, String currCode, boolean isTry) {
        context.startActivity(new Intent().setClassName(context, "com.app.hongxinglin.mvp.ui.main.activity.VideoContentActivity")
                .putExtra("curriculumCode", currCode).putExtra("contentCode", contentCode).putExtra("isTry", isTry));
    }

    public static void jump(Context context, String contentCode, String currCode, boolean isTry) {
        jumpToContent(context, contentCode, currCode, isTry);
    }

    /** A live or recorded course named by an advert: its detail page, where it is joined or bought. */
    public static void jump(Context context, String currCode, int whenCurrTypes) {
        toCourseDetail(context, currCode, 0);
    }
}
