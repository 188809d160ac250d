package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.UserAddressBean;

import java.util.List;

import framework.mvp.BaseView;

public interface AddressView extends BaseView {

    void showAddressList(List<UserAddressBean> list);


    /**
     * The count is passed separately from the list, so it need not equal list.size().
     */
    void showAddressCount(int count);

}
