/*
 * Order and payment screen contract built on ActivityHost rather than IView. Every callback except
 * getActivity has an empty default.
 */
package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.mvp.tab.host.ActivityHost;

public interface OrderView2 extends ActivityHost {
    default void showMaxDiscount(CurrMaxDiscount data) {}

    default void showCurriculum(CurriculumInfosBean data) {}

    default void showEmptyView() {}

    default void hideLoading() {}

    /**
     * Has no default, so each implementer must return the hosting Activity.
     */
    Activity getActivity();

    default void showLoading3() {}

    /**
     * onPayFailed and onPayFinished are separate callbacks, so a screen can react to each outcome
     * on its own.
     */
    default void onPayFailed() {}

    default void onPayFinished() {}

    default void dismissBindDialog() {}

    default void showLoadingMenu(LoadingMenu status) {}

    default void onError(Throwable error) {}
}
