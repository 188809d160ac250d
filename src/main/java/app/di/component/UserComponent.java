/*
 * Declares injection methods for the login, about-us and agreement activities, grouped under one
 * component whose Builder takes an AppComponent and an ActivityView.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.login.activity.AgreementActivity;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AboutUsActivity;

import app.mvp.contract.ActivityView;
import com.jess.arms.di.component.AppComponent;

public interface UserComponent {
    void injectLogin(LoginActivity activity);

    void injectAboutUs(AboutUsActivity activity);

    void injectAgreement(AgreementActivity activity);

    /**
     * ---------------------------------------------------------------------------------------------
     * ------------------------------------------build---------------------------------------------
     * ---------------------------------------------------------------------------------------------
     */
    interface Builder {
        /**
         * Both setters return Builder, so setAppComponent(app).setUserModule(view).build() yields
         * the component in one expression.
         */
        Builder setAppComponent(AppComponent appComponent);

        Builder setUserModule(ActivityView userModule);

        UserComponent build();
    }
}
