/*
 * Static helpers taking a MassageView, mostly mirroring its callbacks, plus showEmpty and
 * showRecords. Every body is empty, so none forwards to the view, and a screen's overridden
 * MassageView methods are not reached through them.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

public final class PatientViewBinder {

    public static void showResult(MassageView view, Object result) {
    }

    public static void showEmpty(MassageView view, Object result) {
    }

    public static void showList(MassageView view, List list) {
    }

    public static void showDataLists(MassageView view, List list, List other) {
    }

    public static void refreshXue(MassageView view, RefreshXueBean refresh) {
    }

    public static void showListAt(MassageView view, List list, int index) {
    }

    /**
     * The parameters are named patients and list here, where MassageView.showPatientLists names
     * them list and other.
     */
    public static void showPatientLists(MassageView view, List patients, List list) {
    }

    /**
     * There is no MassageView method named showRecords for this to match.
     */
    public static void showRecords(MassageView view, List list) {
    }

    public static void showMassageDetail(MassageView view, MassageDetailBean detail) {
    }

    public static void showRefresh(MassageView view, RefreshXueBean refresh) {
    }

    public static void showVideoSign(MassageView view, VideoPSignBean sign) {
    }
}
