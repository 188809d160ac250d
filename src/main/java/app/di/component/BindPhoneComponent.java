/*
 * Declares a component contract whose Builder takes an AppComponent and a BindPhoneView, each
 * builder method returning the builder so calls chain into build(). The built component offers
 * injection for BindPhoneActivity, CountryCodeActivity and BindedActivity.
 */
package app.di.component;

import app.mvp.contract.BindPhoneView;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindedActivity;
import com.app.hongxinglin.mvp.ui.person.activity.CountryCodeActivity;
import com.jess.arms.di.component.AppComponent;

public interface BindPhoneComponent {

    void injectBindPhone(BindPhoneActivity bindPhoneActivity);

    void injectCountryCode(CountryCodeActivity countryCodeActivity);

    void injectBinded(BindedActivity bindedActivity);

    interface Builder {
        BindPhoneComponent.Builder appComponent(AppComponent appComponent);
        BindPhoneComponent.Builder bindModule(BindPhoneView bindPhoneView);
        BindPhoneComponent build();

    }

}
