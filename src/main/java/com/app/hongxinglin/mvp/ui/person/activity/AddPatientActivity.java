/*
 * Lets the user create or edit a patient record: an optional PatientInfoBean passed under the
 * "patientInfoBean" extra pre-fills the form and reveals the delete button, while a null extra
 * means a new patient. Sex, birth date and region are picked from dialogs that write into the
 * labels and the province, city and area fields. Done hands the raw texts to the presenter's
 * updatePatient, and delete asks for confirmation before calling deletePatient. Any result the
 * presenter delivers through showResult closes the screen with RESULT_OK. A keyboard listener
 * keeps a shown/hidden flag so the keyboard can be put away before a picker opens. Most of the
 * other OrderDetailView callbacks just pass the activity on to shared helper classes.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.view.address.AddressEntity;
import com.app.hongxinglin.view.address.AddressPickerDialog;
import com.app.hongxinglin.view.address.AddressPickerView;
import com.jess.arms.base.BaseActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.di.component.DaggerPersonComponent;
import app.mvp.contract.OrderDetailView;
import app.mvp.contract.ViewUpdates;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.ViewHostHelper;
import app.callback.ErrorHandler;
import app.util.KeyboardHelper;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.di.component.AppComponent;


/**
 * Implements the broad OrderDetailView contract, but only initData, onClick, deletePatient and
 * showResult drive this screen's own flow.
 */
public class AddPatientActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {

    @BindView(R.id.txt_ok)
    TextView txtOk;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.rl_select_age)
    RelativeLayout rlSelectAge;
    @BindView(R.id.txt_age)
    TextView txtAge;
    @BindView(R.id.edit_work)
    EditText editWork;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.rl_select_sex)
    RelativeLayout rlSelectSex;
    @BindView(R.id.txt_delete)
    TextView txtDelete;

    /**
     * Picker positions map onto this array, so index 0 gives 男 and index 1 gives 女; reordering it
     * changes what each position means.
     */
    private String[] sexOptions = {"男", "女"};
    /**
     * The region parts come either from the loaded patient or from the address picker, and onClick
     * passes them on unchanged; they stay null if neither has happened.
     */
    private String area;
    private String city;
    private String province;

    private PatientInfoBean patientInfo;
    /**
     * Written only by the KeyboardHelper listener in setKeyboardVisible, and read before opening a
     * picker to decide whether the keyboard must be hidden first.
     */
    private boolean keyboardShown;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_patient;
    }


    /**
     * Built on the first address tap and kept, so later taps reuse the same dialog and listener.
     */
    private AddressPickerDialog addressPicker;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.add_patient));
        txtOk.setText(R.string.done);
        txtOk.setVisibility(View.VISIBLE);
        // A null result means a new patient; patientInfo is also handed to updatePatient, and
        // deletePatient uses it to find the id to delete.
        patientInfo =(PatientInfoBean) getIntent().getSerializableExtra("patientInfoBean");
        if(patientInfo!=null){
            txtDelete.setVisibility(View.VISIBLE);
        }
        if(patientInfo!=null){
            editName.setText(patientInfo.getPatientName());
            // A null birthday shows as empty text rather than the string "null"; otherwise the
            // stored birthday text is shown as it is.
            txtAge.setText((patientInfo.getBirthday()== null?"":patientInfo.getBirthday())+"");
            // Only 0 maps to the man label; any other value, such as 1 or 2, shows the lady label.
            txtSex.setText(getString(patientInfo.getSex() == 0 ? R.string.patient_info_sex_man : R.string.patient_info_sex_lady));
            editWork.setText(patientInfo.getOccupation());
            // Loaded regions are shown with hyphens, for example "P-C-A", while a region picked
            // later is shown without separators.
            txtAddress.setText(patientInfo.getProvince()+"-"+patientInfo.getCity()+"-"+patientInfo.getArea());
            province = patientInfo.getProvince();
            city = patientInfo.getCity();
             area = patientInfo.getArea();
        }

        // The listener stays registered for the activity's lifetime and forwards every show or
        // hide event to setKeyboardVisible.
        new KeyboardHelper(this).setOnKeyboardListener((isShow, keyboardHeight) -> setKeyboardVisible(isShow, keyboardHeight));
    }

    /**
     * Records the visibility only; the keyboard height is ignored.
     */
    private void setKeyboardVisible(boolean isShow, int keyboardHeight) {
        if (isShow) {
            keyboardShown = true;
            //show
        } else {
            keyboardShown = false;
            //hide
        }
    }

    @OnClick({R.id.txt_ok, R.id.rl_select_address, R.id.rl_select_sex,R.id.txt_delete,R.id.rl_select_age})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_ok:
                // All four values are read from the widgets at tap time, so they include any
                // picker choices; nothing is validated here, and the presenter decides how an
                // empty name or label is handled.
                String name = editName.getText().toString();
                String work = editWork.getText().toString();
                String age = txtAge.getText().toString();
                String sex = txtSex.getText().toString();
                //个人信息
                mPresenter.updatePatient(patientInfo,name,age,sex,work,province,city,area);

                break;
            case R.id.rl_select_address:
                showAddressPicker();
                break;
            case R.id.rl_select_sex:
                // toggleSoftInput flips the keyboard state, so calling it while the keyboard is
                // hidden would open it over the picker; the flag limits the toggle to when it is
                // shown.
                if (keyboardShown) {
                    toggleKeyboard();
                }
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = sexOptions[options1];
                        txtSex.setText(tx);
                    }
                }).build();
                // The list keeps the array's order, so the positions reported in onOptionsSelect
                // line up with sexOptions.
                pvOptions.setPicker(Arrays.asList(sexOptions));
                pvOptions.show();
                break;
            case R.id.rl_select_age:
                if (keyboardShown) {
                    ViewUtils.hideKeyboard();
                }
                //时间选择器
                TimePickerView pvCustomTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A picked day of 17 May 1990 becomes "1990-05-17"; this date string is
                        // what onClick later sends as the age argument.
                        String format = ViewUtils.formatDate(date,"yyyy-MM-dd");
                        txtAge.setText(format);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})

                        .build();
                // The picker opens at today's date each time, not at the date already shown in
                // txtAge.
                pvCustomTime.setDate(Calendar.getInstance());
                pvCustomTime.show();
                break;
            case R.id.txt_delete:
                // The delete happens only in the confirm callback, so dismissing the dialog leaves
                // the record untouched.
                IssueDialog sureDialog = new IssueDialog(getActivity());
                sureDialog.setMessage("确定删除吗？");
                sureDialog.setConfirmListener(view1 -> deletePatient(view1));
                sureDialog.show();
                break;
                default:;
        }
    }

    private void deletePatient(View view1) {
            // A new patient has no id, so the guard keeps the presenter from being called when
            // nothing was loaded.
            if(patientInfo!=null){
                mPresenter.deletePatient(patientInfo.getId());
            }
    }

    /**
     * Flips the soft keyboard state rather than forcing it closed, which is why callers check
     * keyboardShown first.
     */
    private void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void showAddressPicker(){
        if(keyboardShown){
            toggleKeyboard();
        }
        // Created once; the listener both stores the three region names and refreshes the label,
        // so onClick always sends the last pick.
        if (addressPicker == null) {
            addressPicker = new AddressPickerDialog.AddressPickerDialogBuilder()
                    .addressPickerListener(new AddressPickerView.OnAddressPickerListener() {
                        @Override
                        public void onAddressPicker(AddressEntity province, AddressEntity city, AddressEntity area) {
                            AddPatientActivity.this.province = province.getName();
                            AddPatientActivity.this.city = city.getName();
                            AddPatientActivity.this.area = area.getName();
                            txtAddress.setText(AddPatientActivity.this.province + AddPatientActivity.this.city + AddPatientActivity.this.area);
                        }
                    })
                    .build(this);
        }

        addressPicker.show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
            // Dagger injection supplies mPresenter, which onClick and deletePatient dereference.
            DaggerPersonComponent.builder()
                    .appComponent(appComponent)
                    .view(this)
                    .build()
                    .injectAddPatientActivity(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this,message);
    }

    @Override
    public void showError() {
        ViewUpdates.hideOrderDetail(this);
    }

    @Override
    public void showTextAt(String text, int pos) {
        ViewUpdates.showTextAt(this, text, pos);
    }

    @Override
    public void showUploadResult(UploadImageBean result, int pos) {
        ViewUpdates.showUploadImage(this, result, pos);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setItems(List items) {
        ListHostHelper.populate(this, items);
    }

    @Override
    public void showUserInfo(UserInfoBean result) {
        ViewUpdates.showUserInfo(this, result);
    }

    @Override
    public void showAuditPage(PageBean result) {
        ViewUpdates.showPage(this, result);
    }

    @Override
    public void showOrderResult(OrderDetailData data) {
        ViewUpdates.showOrderDetailResult(this, data);
    }

    /**
     * Whatever result arrives ends the screen, and the calling screen receives RESULT_OK.
     */
    @Override
    public void showResult(Object result) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showToolNumber(ToolNumberBean result) {
        ViewUpdates.showToolNumber(this, result);
    }

    @Override
    public void hideLoading5() {
    }

    @Override
    public void onError(Throwable t) {
        ErrorHandler.handleError(this, t);
    }

    @Override
    public void onRefresh() {
        ViewUpdates.refreshOrder(this);
    }

    @Override
    public void showEmptyView() {
        ViewUpdates.showEmptyDetail(this);
    }

    @Override
    public void showOrderDetailData(OrderDetailData orderStatus) {
        ViewUpdates.showOrderDetail(this, orderStatus);
    }

    @Override
    public void showListPage(List items, int totalPages) {
        ViewUpdates.showListAt(this, items, totalPages);
    }

    @Override
    public void showItemAt(Object item, int pos) {
        ViewUpdates.showObjectAt(this, item, pos);
    }

    @Override
    public void onComplete() {
        ViewUpdates.finishOrder(this);
    }

    public void initView(View rootView) {
        ViewHostHelper.attachView(this, rootView);
    }

    @Override
    public void showItems(List items) {
        ViewUpdates.showList(this, items);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    /**
     * Returns the activity itself; the time picker and confirmation dialog in onClick use it as
     * their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        ViewUpdates.resetToolNumber(this);
    }

    @Override
    public void dismissDialog() {
        ViewUpdates.dismissOrder(this);
    }

    @Override
    public void onLoadFinished() {
        ViewUpdates.clearOrderDetail(this);
    }

    @Override
    public void showToast(String message) {
        ViewHostHelper.showText(this, message);
    }

    @Override
    public void showMenu(LoadingMenu menu) {
        ErrorHandler.showMenu(this, menu);
    }

    @Override
    public void showMessage3(String message) {
        ViewUpdates.showMessage(this, message);
    }
}
