/*
 * Asks the presenter for the parcels matching the keyword extra and draws the reply in showItems,
 * one text row per parcel in a plain LinearLayout. It shares its layout and row view with the
 * delivery-steps screen, and tapping a row opens that screen with the parcel's order number.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.LogisticListBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.component.DaggerPersonComponent;
import app.mvp.contract.OrderDetailView;

/** The parcels a logistics lookup found ("keyword" extra); a parcel opens its delivery steps. */
public class LogisticFindedActivity extends BaseAppActivity<PersonPresenter> implements OrderDetailView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder().appComponent(appComponent).view(this).build().injectLogisticFindedActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_logistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("查询结果");
        mPresenter.getLogisticList(getIntent().getStringExtra("keyword"));
    }

    @Override
    public void showItems(List data) {
        LinearLayout list = findViewById(R.id.lay_traces);
        // Old rows are removed first, so each reply replaces the list.
        list.removeAllViews();
        // The empty text shows for null or empty data; an empty list then adds no rows, and a null
        // one returns early.
        findViewById(R.id.txt_empty).setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
        if (data == null) return;
        for (Object o : data) {
            // The presenter must pass LogisticListBean elements; the cast throws otherwise.
            LogisticListBean parcel = (LogisticListBean) o;
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_logistic_trace, list, false);
            // The row text is whatever the bean's toString gives.
            row.setText(parcel.toString());
            // parcel is a fresh variable on each pass, so each row's listener opens its own order.
            row.setOnClickListener(v -> startActivity(new Intent(this, LogisticsActivity.class).putExtra("orderNo", parcel.getOrderNo())));
            list.addView(row);
        }
    }
}
