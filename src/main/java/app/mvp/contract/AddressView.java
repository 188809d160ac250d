/*
 * Callback contract for an address screen.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.UserAddressBean;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface AddressView extends IView {

    /**
     * This is the only abstract method here, so every implementer must handle the list.
     */
    void showAddressList(List<UserAddressBean> list);


    /**
     * Delegates to AddressViewHelper.updateAddressCount, whose body is empty, so an implementer
     * that does not override this shows no count.
     */
    default void showAddressCount(int count) { AddressViewHelper.updateAddressCount(this, count); }

}
