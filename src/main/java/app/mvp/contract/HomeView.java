package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;

import java.util.List;

import k.n.a.e.d;

/**
 * Home screen view with one callback for each content list: curriculums, recommended lives and
 * teachers.
 */
public interface HomeView extends d {

    Activity getActivity();

    void showCurriculums(List<CurriculumInfosBean> data);

    void showRecommendLives(List<RecommendLiveBean> data);

    void showTeachers(List<TeacherBean> data);

}
