/*
 * Asks the presenter for an order's delivery steps by the orderNo extra and lists them in
 * showItems, one text row per step, with its time above its description.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.LogisticInfoBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.component.DaggerPersonComponent;
import app.mvp.contract.OrderDetailView;

/** The delivery steps of an order's parcel ("orderNo" extra), newest first. */
public class LogisticsActivity extends BaseAppActivity<PersonPresenter> implements OrderDetailView {
    /**
     * Both are set in initData from the shared logistics layout and are null until then.
     */
    public LinearLayout layTraces;
    public TextView txtEmpty;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder().appComponent(appComponent).view(this).build().injectLogisticsActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_logistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("物流详情");
        layTraces = findViewById(R.id.lay_traces);
        txtEmpty = findViewById(R.id.txt_empty);
        // The request goes out only after the fields are set, since its reply lands in showItems.
        mPresenter.getLogisticInfo(getIntent().getStringExtra("orderNo"));
    }

    @Override
    public void showItems(List data) {
        // Each reply replaces all rows; an empty or null reply leaves only the empty text showing.
        layTraces.removeAllViews();
        txtEmpty.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
        if (data == null) return;
        for (Object o : data) {
            // Elements must be LogisticInfoBean; the cast throws otherwise.
            LogisticInfoBean step = (LogisticInfoBean) o;
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_logistic_trace, layTraces, false);
            // The time goes on the first line and the step's text on the second; rows keep the
            // order of the reply.
            row.setText(step.getTime() + "\n" + step.getContext());
            layTraces.addView(row);
        }
    }
}
