/*
 * Shows a three-part pulse selection screen where each radio group offers choices taken from one
 * entry of a loaded list, then passes the chosen ids on to a detail screen. initData attaches the
 * group listeners and asks the presenter to load the list for the code received in the intent.
 * showListAt stores that list and fills the labels and button texts from entries 0, 1 and 2. Each
 * listener reads the stored entry at the same position as its group and writes the chosen pulse
 * id, as a string, into its own field. The enter button checks those three fields in order and,
 * once all are set, starts WuXingDetailActivity with them joined by commas.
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
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.mvp.contract.MassageView;
import app.util.ToastUtils;

/**
 * Implements MassageView so the FindPresenter injected in setupActivityComponent can drive
 * loading, messages and the list display.
 */
public class YinYangActivity extends BaseActivity<FindPresenter> implements MassageView {

    /**
     * Each view field below is filled by YinYangActivity_ViewBinding and set back to null by its
     * unbind, so the fields are only usable between those two points.
     */
    @BindView(R.id.txt_maikou)
    public TextView txtMaikou;
    @BindView(R.id.radio_maikou1)
    public RadioButton radioMaikou1;
    @BindView(R.id.radio_maikou2)
    public RadioButton radioMaikou2;
    @BindView(R.id.radio_maikou3)
    public RadioButton radioMaikou3;
    @BindView(R.id.txt_qiangruo)
    public TextView txtQiangruo;
    @BindView(R.id.radiao_qiangruo1)
    public RadioButton radiaoQiangruo1;
    @BindView(R.id.radiao_qiangruo2)
    public RadioButton radiaoQiangruo2;
    @BindView(R.id.txt_renyin)
    public TextView txtRenyin;
    @BindView(R.id.radiao_renyin1)
    public RadioButton radiaoRenyin1;
    @BindView(R.id.radiao_renyin2)
    public RadioButton radiaoRenyin2;
    @BindView(R.id.radiao_renyin3)
    public RadioButton radiaoRenyin3;
    @BindView(R.id.txt_write)
    public TextView txtWrite;
    @BindView(R.id.radio_Group1)
    public RadioGroup radioGroup1;
    @BindView(R.id.radio_Group2)
    public RadioGroup radioGroup2;
    @BindView(R.id.radio_Group3)
    public RadioGroup radioGroup3;
    /**
     * 脉口
     */
    public String maikouPulse;
    /**
     * 强弱
     */
    public String qiangruoPulse;
    /**
     * 人尺
     */
    public String renyinPulse;
    /**
     * 学习code
     */
    public String studyCode;
    /**
     * 所有元素详情
     */
    public List<WuXingBean> wuXingList;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_yinyang;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.en_yinyang));
        Intent intent = getIntent();
        // The code arrives under the key toolCode, is used as the argument of the list load below,
        // and is forwarded to the detail screen under the key studyCode.
        studyCode = intent.getStringExtra("toolCode");
        txtWrite.setText(R.string.enter);

        // Group 1 maps to entry 0 of the list; until a list is stored, selections are ignored and
        // maikouPulse stays null, which the enter button then reports as missing.
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (wuXingList != null && wuXingList.size() != 0) {
                    WuXingBean wuXingBean = wuXingList.get(0);
                    // Buttons 1 to 3 pick studyPulse items 0 to 2; any other id, such as the -1 a
                    // RadioGroup reports when cleared, matches no case and keeps the previous
                    // value.
                    switch (checkedId) {
                        case R.id.radio_maikou1:
                            // Appending an empty string turns the id into its string form, e.g. id
                            // 12 becomes "12".
                            maikouPulse = wuXingBean.getStudyPulse().get(0).getId()+"";
                            break;
                        case R.id.radio_maikou2:
                            maikouPulse = wuXingBean.getStudyPulse().get(1).getId()+"";
                            break;
                        case R.id.radio_maikou3:
                            maikouPulse = wuXingBean.getStudyPulse().get(2).getId()+"";
                            break;
                    }

                }
            }
        });
        // Groups 2 and 3 use lambdas that call the helpers below, which read entries 1 and 2 of
        // the list.
        radioGroup2.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> updateQiangruoPulse(group, checkedId));
        radioGroup3.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> updateRenyinPulse(group, checkedId));
        // Called after the listeners are attached; they have nothing to read until showListAt
        // stores the list.
        mPresenter.loadWuXingList(studyCode);

    }

    /**
     * 更新人尺脉象
     */
    private void updateRenyinPulse(RadioGroup group, int checkedId) {
        // Needs at least three entries because it reads index 2; with fewer, the selection is
        // ignored and renyinPulse keeps its previous value.
        if (wuXingList != null &&wuXingList.size()>2) {
            WuXingBean wuXingBean = wuXingList.get(2);
            // Buttons 1 to 3 pick studyPulse items 0 to 2 of entry 2.
            switch (checkedId) {
                case R.id.radiao_renyin1:
                    renyinPulse = wuXingBean.getStudyPulse().get(0).getId()+"";
                    break;
                case R.id.radiao_renyin2:
                    renyinPulse = wuXingBean.getStudyPulse().get(1).getId()+"";
                    break;
                case R.id.radiao_renyin3:
                    renyinPulse = wuXingBean.getStudyPulse().get(2).getId()+"";
                    break;

            }
        }
    }

    /**
     * 更新强弱脉象
     */
    private void updateQiangruoPulse(RadioGroup group, int checkedId) {
        // Needs at least two entries for index 1; this group has only two buttons, so only
        // studyPulse items 0 and 1 are used.
        if (wuXingList != null&&wuXingList.size()>1) {
            WuXingBean wuXingBean = wuXingList.get(1);
            switch (checkedId) {
                case R.id.radiao_qiangruo1:
                    qiangruoPulse = wuXingBean.getStudyPulse().get(0).getId()+"";
                    break;
                case R.id.radiao_qiangruo2:
                    qiangruoPulse = wuXingBean.getStudyPulse().get(1).getId()+"";
                    break;

            }
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which supplies the mPresenter used in initData.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectYinYang(this);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public Activity getActivity() {
        // Returns this so the Intent built in onClick, and any caller of the contract, can use the
        // activity as a Context.
        return this;
    }

    /**
     * The list is raw-typed, so each element is cast to WuXingBean, and index is not used. The
     * list is stored before any check, so a null or short list also limits what the listeners can
     * read afterwards.
     */
    @Override
    public void showListAt(List wuXingList, int index) {
        this.wuXingList = wuXingList;
        if (wuXingList != null && wuXingList.size() > 0) {
            WuXingBean wuXingBean = (WuXingBean) wuXingList.get(0);
            txtMaikou.setText(wuXingBean.getTypeName());
            // Button texts are set only when entry 0 has more than two pulses; with fewer, all
            // three buttons keep their previous text.
            if (wuXingBean.getStudyPulse() != null && wuXingBean.getStudyPulse().size() > 2) {
                radioMaikou1.setText(wuXingBean.getStudyPulse().get(0).getPulseValue());
                radioMaikou2.setText(wuXingBean.getStudyPulse().get(1).getPulseValue());
                radioMaikou3.setText(wuXingBean.getStudyPulse().get(2).getPulseValue());
            }

        }
        // Entry 1 fills the strength label and its two buttons, which need at least two pulses.
        if (wuXingList != null && wuXingList.size() > 1) {
            WuXingBean wuXingBean = (WuXingBean) wuXingList.get(1);
            txtQiangruo.setText(wuXingBean.getTypeName());
            if (wuXingBean.getStudyPulse() != null && wuXingBean.getStudyPulse().size() > 1) {
                radiaoQiangruo1.setText(wuXingBean.getStudyPulse().get(0).getPulseValue());
                radiaoQiangruo2.setText(wuXingBean.getStudyPulse().get(1).getPulseValue());

            }
        }
        if (wuXingList != null && wuXingList.size() > 2) {
            WuXingBean wuXingBean = (WuXingBean) wuXingList.get(2);
            // Unlike the first two labels, this one shows the entry's type explanation rather than
            // its type name.
            txtRenyin.setText(wuXingBean.getTypeExplain());
            if (wuXingBean.getStudyPulse() != null && wuXingBean.getStudyPulse().size() > 2) {
                radiaoRenyin1.setText(wuXingBean.getStudyPulse().get(0).getPulseValue());
                radiaoRenyin2.setText(wuXingBean.getStudyPulse().get(1).getPulseValue());
                radiaoRenyin3.setText(wuXingBean.getStudyPulse().get(2).getPulseValue());

            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @OnClick(R.id.txt_write)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_write:
                // The checks run in group order, so only the first missing choice is reported;
                // e.g. with nothing picked, only the message for group 1 appears.
                if (TextUtils.isEmpty(maikouPulse)){
                    showMessage(getString(R.string.ensing));

                }else if (TextUtils.isEmpty(qiangruoPulse)){
                    showMessage(getString(R.string.enting));

                }else  if (TextUtils.isEmpty(renyinPulse)){
                    showMessage(getString(R.string.enneng));

                }else{
                    Intent intent = new Intent(getActivity(), WuXingDetailActivity.class);
            intent.putExtra("studyCode", studyCode);
            // The symptom extra joins the three ids in group order, e.g. ids 4, 9 and 15 give
            // "4,9,15".
            intent.putExtra("symptom", maikouPulse + "," + qiangruoPulse + "," + renyinPulse);
            // The detail screen receives the same title string that initData sets on this screen.
            intent.putExtra("title", getString(R.string.en_yinyang));
            startActivity(intent);
                }
                break;

        }
    }
}
