/*
 * Display contract for a screen that shows category data and a course list. A presenter pushes
 * each fetched list in and reports failures through onError.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface ClassifyCurriculumView extends IView {
    void showClassifyList(List<ClassifyDataBean> data);

    void showCurriculumList(List<CurriculumInfosBean> data);

    void onError(Throwable e);

    default void showLoadingMenu(LoadingMenu menu) {
    }

    default void setViewVisible(boolean visible) {
    }

    /**
     * Replaces the inherited message callback with an empty default, so implementers need not
     * handle messages.
     */
    @Override
    default void showMessage(String message) {
    }
}
