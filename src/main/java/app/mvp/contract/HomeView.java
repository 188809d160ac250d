/*
 * Home-screen view contract: getActivity plus callbacks for courses, recommended lives and
 * teachers. None has a default, so an implementer must define all four.
 */
package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface HomeView extends IView {

    Activity getActivity();

    void showCurriculums(List<CurriculumInfosBean> data);

    void showRecommendLives(List<RecommendLiveBean> data);

    void showTeachers(List<TeacherBean> data);

}
