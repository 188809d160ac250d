/*
 * Teacher-screen contract in which showTeacher, showResult and showListAt must be implemented; the
 * loading, error and visibility hooks do nothing by default.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface TeacherView extends IView {

    void showTeacher(TeacherBean teacher);

    void showResult(Object object);

    void showListAt(List list, int index);

    default void showLoadingMenu(LoadingMenu menu) {
    }

    /** The presenter's name for {@link #showLoadingMenu}. */
    default void setLoadingStatus(LoadingMenu menu) {
        // Forwards the call, so overriding showLoadingMenu also changes what setLoadingStatus
        // does.
        showLoadingMenu(menu);
    }

    default void onError(Throwable throwable) {
    }

    default void setViewVisible(boolean visible) {
    }
}
