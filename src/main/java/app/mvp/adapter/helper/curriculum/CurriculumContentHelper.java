package app.mvp.adapter.helper.curriculum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.ui.main.activity.VideoContentActivity;

import lib.app.core.mvp.ui.module.live.helper.LiveJumper;
import app.util.ToastUtils;

/** Opens a course's lessons, and refuses those of a course the user has not bought unless they are trials. */
public final class CurriculumContentHelper {
    public static final CurriculumContentHelper INSTANCE = new CurriculumContentHelper();

    private CurriculumContentHelper() {
    }

    /** True when the user bought or joined the course, or the lesson is a trial; otherwise says so. */
    public boolean checkAccess(Context context, CurriculumInfosBean curriculum, CurriculumContentsBean content) {
        if (curriculum.getIsSign() == 1 || content.getIsTry() == 1) {
            return true;
        }
        ToastUtils.show(context, "购买课程后才能学习该内容");
        return false;
    }

    public void openVideo(Context context, String contentCode, String curriculumCode, boolean isTry) {
        Intent intent = new Intent(context, VideoContentActivity.class);
        intent.putExtra("curriculumCode", curriculumCode);
        intent.putExtra("contentCode", contentCode);
        intent.putExtra("isTry", isTry);
        context.startActivity(intent);
    }

    /** Enters the live room, or its replay when isLive is false. */
    public void enterLive(Activity activity, LiveInfoStatusBean data, boolean isLive, CurriculumContentsBean content, String curriculumCode) {
        LiveJumper.enterLive(activity, data, isLive, content, content.getContentCode(), curriculumCode);
    }
}
