/*
 * Shows the purchase result after payment. initData reads the course, the price string and an
 * optional id from the Intent, and decides between the paid price block and the free layout. It
 * also prompts for post-payment info collection when the course uses collection method 2. When no
 * course is passed but an id is, the presenter loads the course and showCurriculum repeats the
 * same checks. The click handler opens the course, opens the info form, or closes the screen.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.presenter.PayPresenter;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import app.di.component.DaggerPayComponent;
import app.mvp.contract.OrderView;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;
import app.util.ToastUtils;
import app.util.ViewUtils;

public class PaySuccessActivity extends BaseActivity<PayPresenter> implements OrderView {

    public String currId;
    public CurriculumInfosBean curriculumInfo;
    @BindView(R.id.lin_free)
    public LinearLayout linFree;
    @BindView(R.id.txt_info_play)
    public TextView txtInfoPlay;
    @BindView(R.id.txt_info)
    public TextView txtInfo;
    @BindView(R.id.lin_no_free)
    public LinearLayout linNoFree;
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.txt_find_class)
    public TextView txtFindClass;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    public String payPrice;

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    // ------------ 事件 -----------------

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // PayActivity's success path passes "detail" and "payPrice" but no "id", so on that path
        // the course always comes from the extra and no load is started.
        currId = getIntent().getStringExtra("id");
        curriculumInfo = (CurriculumInfosBean) getIntent().getSerializableExtra("detail");
        payPrice = getIntent().getStringExtra("payPrice");
        String curriculumName = getIntent().getStringExtra("curriculumName");
        // A missing price hides the price block; otherwise it is prefixed with "￥", so "0.0" shows
        // as "￥0.0".
        if (payPrice == null) {
            linNoFree.setVisibility(View.GONE);
        } else {
            txtPrice.setText("￥" + payPrice);
        }
        if (curriculumInfo != null) {
            // Checkout offers the info form only for collection method 1, so this screen prompts
            // only for method 2.
            if (curriculumInfo.getIsCollectionInfo() == 1
                    && curriculumInfo.getCollectionInfo() != null
                    && curriculumInfo.getCollectionInfo().getCollectionMethod() == 2) {
                txtInfo.setVisibility(View.VISIBLE);
                txtInfoPlay.setVisibility(View.VISIBLE);
            }
            // Sell method 2 replaces the price block with the free layout.
            // PayActivity.onPaySuccess sets this method for zero-price payments.
            if (curriculumInfo.getSellMethod() == 2) {
                linFree.setVisibility(View.VISIBLE);
                linNoFree.setVisibility(View.GONE);
            }

        } else {
            if (!TextUtils.isEmpty(currId)) {
                mPresenter.loadCurriculumInfo(currId);
            }
        }


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_success;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectPaySuccessActivity(this);
    }


    @Override
    public void showCurriculum(CurriculumInfosBean curr) {
        this.curriculumInfo = curr;
        if (curriculumInfo.getIsCollectionInfo() == 1
                && curriculumInfo.getCollectionInfo() != null
                && curriculumInfo.getCollectionInfo().getCollectionMethod() == 2) {
            txtInfo.setVisibility(View.VISIBLE);
            txtInfoPlay.setVisibility(View.VISIBLE);
        }
        if (curriculumInfo.getSellMethod() == 2) {
            linFree.setVisibility(View.VISIBLE);
            linNoFree.setVisibility(View.GONE);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the form opened from the txt_info click. Once the form is filled,
        // the prompt is hidden.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            txtInfo.setVisibility(View.GONE);
            txtInfoPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @OnClick({R.id.txt_find_class, R.id.txt_info, R.id.txtOk})
    public void onClick(View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        // The nested checks route clicks: txt_ok finishes, txt_info opens the info form,
        // txt_find_class falls through to the code below, and any other id is ignored.
        if (id != R.id.txt_find_class) {
            if (id != R.id.txt_info) {
                if (id != R.id.txt_ok) {
                    return;
                }
               finish();
                return;
            }
            Intent intent = new Intent(this, CollectInfoActivity.class);
            intent.putExtra("id", curriculumInfo.getCollectionInfo().getId());
            // The curriculum code is sent as "currId" here, and "needFinish" is true, unlike at
            // checkout.
            intent.putExtra("currId", curriculumInfo.getCurriculumCode());
            intent.putExtra("needFinish", true);
            startActivityForResult(intent, 2);

            return;
        }
        // Opening the course needs the loaded course; without it, only a toast is shown.
        if (curriculumInfo == null) {
            ToastUtils.show(this, getString(R.string.pay_no_course));
            return;
        }

        // Open course detail screens are closed first so that the course opened next does not sit
        // above an old detail page.
        if (AppManager.getAppManager().activityClassIsLive(CurriculumDetailActivity.class)) {
            AppManager.getAppManager().killActivity(CurriculumDetailActivity.class);
        }
        if (AppManager.getAppManager().activityClassIsLive(SystemClassDetailActivity.class)) {
            AppManager.getAppManager().killActivity(SystemClassDetailActivity.class);
        }

        LiveJumper.openCourse(this, curriculumInfo.getCurriculumCode(), curriculumInfo.getCurriculumCategory());

        // The order detail screen is also closed before this screen finishes.
        AppManager.getAppManager().killActivity(OrderDetailActivity.class);
        finish();
    }

}
