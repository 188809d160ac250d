/*
 * Screen where the user checks one of three radio options and picks one item from a list, then
 * opens WuXingDetailActivity with both choices. initData reads toolCode from the intent and asks
 * the presenter for the list. showListAt turns that list into an options picker whose selection
 * sets selectedWuXing and typeExplain, while the radio group listener sets selectedLabel. A tap on
 * txt_write checks both choices before it starts the detail screen, and
 * ThreeZhenActivity_ViewBinding fills the view fields.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.view.MyDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import app.di.component.FindComponent;
import app.di.component.DaggerFindComponent;
import app.mvp.contract.MassageView;
import app.mvp.contract.PatientViewBinder;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.ViewHostHelper;
import app.callback.ErrorHandler;
import app.util.ToastUtils;

public class ThreeZhenActivity extends BaseActivity<FindPresenter> implements MassageView {

    @BindView(R.id.txt_select)
    public TextView txtSelect;
    @BindView(R.id.radioButton1)
    public RadioButton radioButton1;
    @BindView(R.id.txt_type_explain1)
    public TextView txtTypeExplain1;
    @BindView(R.id.radioButton2)
    public RadioButton radioButton2;
    @BindView(R.id.txt_type_explain2)
    public TextView txtTypeExplain2;
    @BindView(R.id.radioButton3)
    public RadioButton radioButton3;
    @BindView(R.id.txt_type_explain3)
    public TextView txtTypeExplain3;
    @BindView(R.id.tab)
    public RadioGroup tab;
    @BindView(R.id.txt_write)
    public TextView txtWrite;
    /**
     * The last list given to showListAt; the picker callback indexes into this same list.
     */
    public List beanList;
    /**
     * Read from the "toolCode" intent extra, sent to the presenter, and forwarded as "studyCode".
     */
    public String toolCode;
    /**
     * Text of the checked radio button's string resource; it stays empty until a button is
     * checked.
     */
    public String selectedLabel;
    /**
     * Explanation of the picked entry; it and selectedLabel must both be non-empty before the
     * detail screen opens.
     */
    public String typeExplain;
    public WuXingBean selectedWuXing;
    /**
     * Built in showListAt and null until then.
     */
    public OptionsPickerView<Object> pickerView;

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void setItems(List items) {
        ListHostHelper.populate(this, items);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for the base activity to inflate, not a view.
        return R.layout.acty_threezhen;
    }

    /**
     * An overload taking a view, not an override; it hands the view to ViewHostHelper.
     */
    public void initView(View view) {
        ViewHostHelper.attachView(this, view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.jiance_string));
        // A missing extra leaves toolCode null, and it is passed on unchanged.
        toolCode = getIntent().getStringExtra("toolCode");
        txtWrite.setText(R.string.detect_xue_string);
        tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each of the three buttons maps to its own string; any other id, such as -1 when
                // the check is cleared, leaves selectedLabel as it was.
                switch (checkedId) {
                    case R.id.radioButton1:
                        selectedLabel = getString(R.string.jin_string);
                        break;
                    case R.id.radioButton2:
                        selectedLabel = getString(R.string.cuo_string);
                        break;
                    case R.id.radioButton3:
                        selectedLabel = getString(R.string.yu_string);
                        break;
                }
            }
        });
        // Requests the list from the presenter; the picker exists only once showListAt has run.
        mPresenter.getWuXingList(toolCode);
    }


    @OnClick({R.id.txt_write, R.id.txt_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_select:
                // Taps before showListAt has run do nothing, because no picker exists yet.
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
            case R.id.txt_write:
                // The radio choice is checked before the picker choice, so with neither made only
                // the radio message appears.
                if (TextUtils.isEmpty(selectedLabel)) {
                    showMessage(getString(R.string.patient_select_list_zhenfa));
                } else if (TextUtils.isEmpty(typeExplain)) {
                    showMessage(getString(R.string.sanzhen_select_wuxing));
                } else {
                    Intent intent = new Intent(getActivity(), WuXingDetailActivity.class);
                    intent.putExtra("studyCode", toolCode);
                    // Joins both choices with a comma: typeExplain "A" and label "B" give "A,B".
                    intent.putExtra("symptom", typeExplain + "," + selectedLabel);
                    // selectedWuXing is set in the same picker callback that sets typeExplain, so
                    // it is present once typeExplain is non-empty.
                    intent.putExtra("schemeCode", selectedWuXing.getTypeCode());
                    intent.putExtra("title", "脉络详情");
                    intent.putExtra("type", 1);
                    intent.putExtra("isHorizontal", 1);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.FindComponentBuilder builder = DaggerFindComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setFindModule(this);
        builder.build().injectThreeZhen(this);
    }

    @Override
    public void showPatients(List patients) {
        PatientViewBinder.showRecords(this, patients);

    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        ErrorHandler.showLoadingMenu(this, loadingMenu);
    }

    @Override
    public void showListAt(List data, int index) {
        this.beanList = data;
        // Names are added in list order, so picker index options1 and data index options1 refer to
        // the same entry; every element must be a WuXingBean or the cast fails.
        List names = new ArrayList<>();
        for (Object wuXingBean : data) {
            WuXingBean b = (WuXingBean) wuXingBean;
            names.add(b.getTypeName());
        }
        // Each call builds a new picker and replaces any earlier one.
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Shows the chosen name and stores the entry and its explanation for the txt_write
                // check.
                txtSelect.setText(names.get(options1).toString());
                selectedWuXing = (WuXingBean) data.get(options1);
                typeExplain = selectedWuXing.getTypeExplain();
            }
        }).build();
        pickerView.setPicker(names);
    }

    @Override
    public void showToast(String message) {
        ViewHostHelper.showText(this, message);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorHandler.onError(this, throwable);
    }

    @Override
    public void showLoading() {
        // The loading dialog is shown here and stopped in hideLoading, both through MyDialog.
        MyDialog.showLoading(this);
    }


    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showResult(Object data) {
        // This and the remaining view callbacks are forwarded to PatientViewBinder with this
        // activity as the host.
        PatientViewBinder.showEmpty(this, data);
    }

    @Override
    public void showVideoSign(VideoPSignBean sign) {
        PatientViewBinder.showVideoSign(this, sign);
    }

    @Override
    public void showRefresh(RefreshXueBean bean) {
        PatientViewBinder.showRefresh(this, bean);
    }

    @Override
    public void showPatientLists(List items, List results) {
        PatientViewBinder.showPatientLists(this, items, results);
    }

    @Override
    public void showMassageDetail(MassageDetailBean bean) {
        PatientViewBinder.showMassageDetail(this, bean);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
