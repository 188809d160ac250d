/*
 * Declares injection for the payment screen and the payment-success screen, with a builder that
 * takes an AppComponent and an OrderView.
 */
package app.di.component;

import app.mvp.contract.OrderView;
import com.app.hongxinglin.mvp.ui.main.activity.PayActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PaySuccessActivity;
import com.jess.arms.di.component.AppComponent;

public interface PayComponent {

    void injectPayActivity(PayActivity activity);

    void injectPaySuccessActivity(PaySuccessActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(OrderView orderView);

        PayComponent build();
    }
}
