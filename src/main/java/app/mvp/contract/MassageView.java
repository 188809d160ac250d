/*
 * View contract for the massage and patient screens in which every method has a default, so an
 * implementer overrides only what it shows. showToast forwards to showMessage. getActivity casts
 * the view itself, so a class that is not an Activity must override it or the cast throws
 * ClassCastException.
 */
package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.jess.arms.mvp.IView;
import app.mvp.tab.host.ListHost;

public interface MassageView extends IView, ListHost {

    default void showPatients(List<PatientInfoBean> patients) {}

    default void showVideoSign(VideoPSignBean sign) {}

    default void showMassageDetail(MassageDetailBean detailBean) {}

    default void showRefresh(RefreshXueBean xueBean) {}

    default void showResult(Object object) {}

    /**
     * A list and a second list beside it, e.g. the meridians with their A-Z letter index.
     */
    default void showPatientLists(List list, List other) {}

    /**
     * The list and index are passed together; the default ignores both.
     */
    default void showListAt(List list, int index) {}

    default void showList(List list) {}

    default void showDataLists(List list, List other) {}

    default void refreshXue(RefreshXueBean bean) {}

    /**
     * showMenu and showLoadingMenu have separate empty defaults, so overriding one does not change
     * the other.
     */
    default void showMenu(LoadingMenu menu) {}

    default void showLoadingMenu(LoadingMenu menu) {}

    /**
     * With the empty default, any error passed here is dropped.
     */
    default void onError(Throwable e) {}

    default void showToast(String tip) { showMessage(tip); }

    /** The screen itself, when it is an activity (a fragment answers its own activity). */
    default Activity getActivity() { return (Activity) this; }

    /**
     * Returns null by default, so callers must check for null unless the screen supplies its
     * adapter.
     */
    default MultiTypeAdapter getAdapter() { return null; }

    default void setItems(List items) {}
}
