/*
 * Declares injection methods for two coupon fragments and the coupon detail activity. A builder
 * that accepts an AppComponent and a CouponView yields the component through build().
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.person.activity.CouponClassFragment;
import com.app.hongxinglin.mvp.ui.person.activity.CouponDetailActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.CouponListFragment;

import app.mvp.contract.CouponView;
import com.jess.arms.di.component.AppComponent;

public interface CouponComponent {

    void injectCouponList(CouponListFragment fragment);

    void injectCouponClass(CouponClassFragment fragment);

    void injectCouponDetail(CouponDetailActivity activity);


    /**
     * Both setters return Builder so the calls chain before build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder couponModule(CouponView couponModule);

        CouponComponent build();
    }

}
