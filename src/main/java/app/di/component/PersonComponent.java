/*
 * Declares seventeen injection entry points for the personal-area screens: PersonFragment,
 * OrderFragment and fifteen activities. It also declares a builder that takes an AppComponent and
 * an OrderDetailView.
 */
package app.di.component;

import app.mvp.contract.OrderDetailView;
import com.app.hongxinglin.mvp.ui.person.activity.AccountCloseActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AccountSafeActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AddPatientActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleDetailActivity;
import com.app.hongxinglin.mvp.ui.person.activity.IssueActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticFindActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticFindedActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticsActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyCertificateActivity;
import com.app.hongxinglin.mvp.ui.person.activity.NoticeListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.NoticeSettingActivity;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivity;
import com.app.hongxinglin.mvp.ui.person.activity.ShopIntoActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.OrderFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragment;
import com.jess.arms.di.component.AppComponent;

public interface PersonComponent {

    /**
     * The two fragment entry points, this one and injectOrderFragment, sit among the activity
     * ones. Any implementation must provide every method declared here.
     */
    void injectPersonFragment(PersonFragment fragment);

    void injectNoticeSettingActivity(NoticeSettingActivity activity);

    void injectAfterSaleDetailActivity(AfterSaleDetailActivity activity);

    void injectAccountCloseActivity(AccountCloseActivity activity);

    void injectNoticeListActivity(NoticeListActivity activity);

    void injectLogisticFindActivity(LogisticFindActivity activity);

    void injectAfterSaleActivity(AfterSaleActivity activity);

    void injectSettingActivity(SettingActivity activity);

    void injectIssueActivity(IssueActivity activity);

    /**
     * OrderFragment is injected through the same component as OrderDetailActivity, whose builder
     * takes an OrderDetailView.
     */
    void injectOrderFragment(OrderFragment fragment);

    void injectMyCertificateActivity(MyCertificateActivity activity);

    void injectAddPatientActivity(AddPatientActivity activity);

    void injectLogisticFindedActivity(LogisticFindedActivity activity);

    void injectOrderDetailActivity(OrderDetailActivity activity);

    void injectAccountSafeActivity(AccountSafeActivity activity);

    void injectLogisticsActivity(LogisticsActivity activity);

    void injectShopIntoActivity(ShopIntoActivity activity);

    /**
     * The view setter is named view, as in PayComponent, but takes an OrderDetailView. Both
     * setters return the builder so calls can be chained before build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(OrderDetailView orderDetailView);

        PersonComponent build();
    }
}
