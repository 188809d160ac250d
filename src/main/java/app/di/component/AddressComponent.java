/*
 * Declares a component contract: its nested Builder collects an AppComponent and an AddressView,
 * and the built component injects MyAddressActivity and AddressModifyActivity.
 */
package app.di.component;

import app.mvp.contract.AddressView;
import com.app.hongxinglin.mvp.ui.person.activity.AddressModifyActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyAddressActivity;
import com.jess.arms.di.component.AppComponent;

public interface AddressComponent {

    interface Builder {
        AddressComponent.Builder setAppComponent(AppComponent appComponent);
        AddressComponent.Builder setAddressModule(AddressView addressView);
        AddressComponent build();

    }

    void injectMyAddress(MyAddressActivity myAddressActivity);


    void injectAddressModify(AddressModifyActivity addressModifyActivity);

}
