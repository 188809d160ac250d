package com.app.hongxinglin.app.guide;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.util.SpUtils;

/**
 * The first-run guide of the home and study tabs: a tip dialog shown once; dismissing it marks
 * the tab's guide as seen. Called as GuideManager.show, GuideManager.instance.showGuide and
 * GuideManager.Companion.show.
 */
public final class GuideManager {
    public static final GuideManager instance = new GuideManager();
    public static final Companion Companion = new Companion();

    public static void show(Fragment fragment) {
        instance.showGuide(fragment);
    }

    public void showGuide(Fragment fragment) {
        if (fragment.getActivity() == null) {
            return;
        }
        boolean study = fragment.getClass().getSimpleName().startsWith("Study");
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle("新手引导")
                .setMessage(study ? "这里可以查看学习记录、考试与证书。" : "顶部搜索课程和老师，下方可按分类浏览、抢购好课、进入直播。")
                .setPositiveButton("我知道了", null)
                .setOnDismissListener(d -> SpUtils.getInstance().putBoolean(study ? "studyGuide" : "firstLaunch", false))
                .show();
    }

    public static final class Companion {
        public void show(Fragment fragment) {
            instance.showGuide(fragment);
        }
    }
}
