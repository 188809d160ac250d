package app.di.component;

import app.mvp.contract.AddressView;
import com.app.hongxinglin.mvp.ui.person.activity.AddressModifyActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyAddressActivity;

/**
 * Injects both address screens. The builder takes the app component and one AddressView before
 * build().
 */
public interface AddressComponent {

    interface Builder {
        AddressComponent.Builder setAppComponent(k.n.a.b.a.a appComponent);
        AddressComponent.Builder setAddressModule(AddressView addressView);
        AddressComponent build();

    }

    void injectMyAddress(MyAddressActivity myAddressActivity);


    void injectAddressModify(AddressModifyActivity addressModifyActivity);

}
