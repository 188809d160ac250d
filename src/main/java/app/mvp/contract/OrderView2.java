package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import com.jess.arms.mvp.IView;

public interface OrderView2 extends IView {
    void showMaxDiscount(CurrMaxDiscount data);

    void showCurriculum(CurriculumInfosBean data);

    void showEmptyView();

    void hideLoading();

    Activity getActivity();

    /**
     * Loading is shown through showLoading3, and there is no showLoading in this interface.
     */
    void showLoading3();

    void onPayFailed();

    void onPayFinished();
}
