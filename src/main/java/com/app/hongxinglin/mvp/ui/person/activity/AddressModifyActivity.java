/*
 * Creates or edits a user's address. An optional UserAddressBean under the "data" extra fills the
 * form and makes the screen an edit; without it the screen adds a new address and hides delete.
 * The region comes from a picker dialog, the default flag comes from a switch, and save checks the
 * fields in a fixed order before choosing updateAddress or addAddress by the bean's id. Delete
 * asks for confirmation first, and the presenter's showAddressCount callback closes the screen
 * with RESULT_OK.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;
import com.app.hongxinglin.mvp.presenter.AddressPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.view.address.AddressEntity;
import com.app.hongxinglin.view.address.AddressPickerDialog;
import com.app.hongxinglin.view.address.AddressPickerView;

import java.util.List;

import app.di.component.DaggerAddressComponent;
import app.mvp.contract.AddressView;
import app.mvp.contract.AddressViewHelper;
import app.util.KeyboardHelper;
import app.util.SpUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class AddressModifyActivity extends BaseAppActivity<AddressPresenter> implements AddressView {

    @BindView(R.id.txt_select_address)
    TextView txtSelectAddress;
    @BindView(R.id.txt_sure)
    TextView txtSure;
    @BindView(R.id.txt_delete)
    TextView txtDelete;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.switch_is)
    SwitchCompat switchIs;
    @BindView(R.id.edit_address)
    EditText editAddress;
    /**
     * Holds 0 or 1 and is written only by the switch listener, so it always matches the switch
     * state at save time.
     */
    private int isDefault = 0;
    /**
     * Filled from the loaded address or the picker; save requires all three to be non-empty.
     */
    private String province;
    private String city;
    private String area;
    /**
     * Null for a new address until save creates a bean; when editing, the same loaded bean is
     * changed and sent back.
     */
    private UserAddressBean address;
    /**
     * Kept in sync by the KeyboardHelper listener set in initData and read in showAddressPicker.
     */
    private boolean keyboardShown;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_address_modify;
    }

    /**
     * Flips the keyboard state rather than forcing it closed, so it is only called when
     * keyboardShown is true.
     */
    private void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    private AddressPickerDialog addressPicker;

    /**
     * The dialog is built once and reused; its listener stores the three names and shows them
     * joined without separators.
     */
    private void showAddressPicker() {
        if (keyboardShown) {
            toggleKeyboard();
        }
        if (addressPicker == null) {
            addressPicker = new AddressPickerDialog.AddressPickerDialogBuilder()
                    .addressMode(0)
                    .addressPickerListener(new AddressPickerView.OnAddressPickerListener() {
                        @Override
                        public void onAddressPicker(AddressEntity province, AddressEntity city, AddressEntity area) {
                            AddressModifyActivity.this.province = province.getName();
                            AddressModifyActivity.this.city = city.getName();
                            AddressModifyActivity.this.area = area.getName();
                            txtSelectAddress.setText(AddressModifyActivity.this.province + AddressModifyActivity.this.city + AddressModifyActivity.this.area);
                        }
                    })
                    .build(this);
        }

        addressPicker.show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtSure.setText(R.string.save);
        txtSure.setVisibility(View.VISIBLE);
        new KeyboardHelper(this).setOnKeyboardListener(new KeyboardHelper.OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow) {
                    keyboardShown = true;
                    //show
                } else {
                    keyboardShown = false;
                    //hide
                }
            }
        });
        // The listener is attached before the loaded address is applied, so the setChecked(true)
        // call below also sets isDefault to 1.
        switchIs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDefault = isChecked ? 1 : 0;
            }
        });
        // A null result puts the screen in add mode; the "type" extra read on the next line does
        // not affect the flow.
        address = (UserAddressBean) getIntent().getSerializableExtra("data");
        getIntent().getIntExtra("type", -1);
        if (address != null) {
            editName.setText(address.getConsignee());
            editPhone.setText(address.getPhone());
            province = address.getProvince();
            city = address.getCity();
            area = address.getArea();
            txtSelectAddress.setText(address.getProvince() + address.getCity() + address.getArea());
            editAddress.setText(address.getAddress());
            // Only the value 1 turns the switch on; otherwise the switch and isDefault keep their
            // initial 0 state.
            if (address.getIsDefault() == 1) {
                switchIs.setChecked(true);
            }
            setTitle(getString(R.string.update_address));
        } else {
            setTitle(getString(R.string.add_address));
            // Hiding delete in add mode means deleteAddress only runs when address holds the
            // loaded bean.
            txtDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Any count reported after an add, update or delete ends the screen, and the caller receives
     * RESULT_OK.
     */
    @Override
    public void showAddressCount(int count) {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.txt_select_address, R.id.txt_sure, R.id.txt_delete})
    public void onclick(View view) {
        // Taps that ViewUtils.isFastClick reports as too quick are dropped, so a double tap on
        // save does not submit twice.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.txt_select_address:
                //地址选择
                showAddressPicker();
                break;
            case R.id.txt_sure:
                //数据提交
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    showMessage(getString(R.string.please_input_linkman));
                    return;
                }
                if (TextUtils.isEmpty(editPhone.getText().toString())) {

                    showMessage(getString(R.string.please_input_linkman_phone));
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    showMessage(getString(R.string.please_select_address));
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    showMessage(getString(R.string.please_select_city));
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    showMessage(getString(R.string.please_select_area));
                    return;
                }
                // Line breaks are removed before the check, so an address of only "\n\n" counts as
                // empty; spaces are not removed.
                if (TextUtils.isEmpty(editAddress.getText().toString().replaceAll("\n", ""))) {
                    showMessage(getString(R.string.please_input_address));
                    return;
                }

                // A bean is created only for a new address; in edit mode the loaded bean keeps its
                // id.
                if (address == null) {
                    address = new UserAddressBean();
                }
                address.setConsignee(editName.getText().toString());
                address.setAddress(editAddress.getText().toString());
                address.setArea(area);
                address.setCity(city);
                address.setIsDefault(isDefault);
                address.setPhone(editPhone.getText().toString());
                address.setProvince(province);
                // The owner is taken from the stored user info on every save, not from the loaded
                // bean.
                address.setUserId(SpUtils.getInstance().getUserInfo().getId());
                // An id of 0 means the address is added; any other id updates the existing record.
                if (address.getId() != 0) {
                    mPresenter.updateAddress(address);
                } else {
                    mPresenter.addAddress(address);
                }
                break;
            case R.id.txt_delete:
                IssueDialog sureDialog = new IssueDialog(getActivity());
                sureDialog.setMessage(getString(R.string.delete_address_should));
                sureDialog.setConfirmListener(view1 -> deleteAddress(view1));
                sureDialog.show();
                break;
        }
    }

    private void deleteAddress(View view1) {
        // Reached only from the confirm dialog, which is only reachable when the delete button is
        // visible.
        mPresenter.deleteAddress(address.getId());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, which the save and delete paths call.
        DaggerAddressComponent.builder().setAppComponent(appComponent).setAddressModule(this).build().injectAddressModify(this);
    }


    @Override
    public void showAddressList(List addressList) {
        // The address list callback is handed to AddressViewHelper; this screen's own flow ends in
        // showAddressCount.
        AddressViewHelper.updateAddressList(this, addressList);
    }

}
