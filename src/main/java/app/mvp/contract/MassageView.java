package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

import com.jess.arms.mvp.IView;
import app.mvp.tab.host.ListHost;

/**
 * Combines BaseView and ListHost, so implementers must satisfy both contracts.
 */
public interface MassageView extends IView, ListHost {

    void showPatients(List<PatientInfoBean> patients);

    void showVideoSign(VideoPSignBean sign);

    void showMassageDetail(MassageDetailBean detailBean);

    void showRefresh(RefreshXueBean xueBean);

    void showResult(Object object);

    /**
     * Two-list overload. A one-argument call always binds to showResult(Object) because the arity
     * differs.
     */
    void showResult(List list, List other);

    void showListAt(List list, int index);
}
