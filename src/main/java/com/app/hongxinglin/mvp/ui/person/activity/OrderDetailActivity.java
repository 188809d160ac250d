/*
 * Shows one order, identified by the orderNo intent extra, and the actions its status allows.
 * initData builds the list adapter, requests the detail and subscribes to pay-success events;
 * showOrderResult then fills items and sets which buttons are visible. Paying runs through the
 * presenter: dismissDialog offers a confirm popup that triggers checkPayStatus,
 * showOrderDetailData posts event code 100 when the status is 1 or 5, and the event handler opens
 * PaySuccessActivity. Returning from that screen or from a successful discussion, and any
 * showResult call, reload the detail.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityOrderDetailBinding;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderDetailsBean;
import com.app.hongxinglin.mvp.model.entity.OrderGoodsData;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.channeltype.OrderDetailFooterItemType;
import com.app.hongxinglin.mvp.ui.channeltype.OrderDetailHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.OrderGoodsClassType;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.mvp.ui.main.activity.DiscussActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PaySuccessActivity;
import com.app.hongxinglin.view.CountDownTextView;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorHandler;
import app.callback.OnDialogActionListener;
import app.di.component.DaggerPersonComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.mvp.contract.OrderDetailView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

public class OrderDetailActivity extends BaseAppActivity<PersonPresenter> implements OrderDetailView {
    public ActivityOrderDetailBinding binding;
    /**
     * Rows for the recycler view, in order: every OrderDetailsBean, then at most one
     * OrderGoodsData, then the OrderDetailData itself as the last row; showOrderResult changes it
     * in place and then notifies the adapter.
     */
    public List items = new ArrayList<>();
    /**
     * Null until the first detail arrives; openDiscussOrEvaluate and navigateToPaySuccess return
     * early while it is null.
     */
    public OrderDetailData orderDetail;
    /**
     * Read once in initData and used for every reload, delete, pay check and navigation.
     */
    public String orderNo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder()
                .appComponent(appComponent).view(this)
                .build().injectOrderDetailActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout is set from the binding here, so 0 is returned rather than a layout id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        orderNo = getIntent().getStringExtra("orderNo");
        // The adapter must exist before the detail request, since showOrderResult fetches it from
        // the recycler view and notifies it.
        setupRecyclerView();
        mPresenter.getOrderDetail(orderNo);
        // Events posted by showOrderDetailData arrive here and are passed on to
        // navigateToPaySuccess.
        AppEvents.paySuccessEvents().observe(this, channelEvent -> handleEvent(channelEvent));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.pay_detail));
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        binding.tvAfterStatus.setOnClickListener(this);
        binding.tvImmediatePayment.setOnClickListener(this);
        binding.btnLogistics.setOnClickListener(this);
        binding.btnEvaluate.setOnClickListener(this);
        binding.btnDiscuss.setOnClickListener(this);
        binding.tvDeleteOrder.setOnClickListener(this);
        // The countdown text comes from the formatter below, so its wording is decided by the
        // presenter.
        binding.tvCountDown.setFormatter(countDownFormatter);
    }

    /**
     * Formats the payment countdown: each remaining-seconds value goes to the presenter, and a
     * fixed text is shown when the count ends.
     */
    public CountDownTextView.CountDownFormatter countDownFormatter = new CountDownTextView.CountDownFormatter() {
        @Override
        public String format(int remainStopSeconds) {
            return mPresenter.formatCountDown(remainStopSeconds);
        }

        @Override
        public String formatFinish() {
            return "\u5df2\u8d85\u65f6";
        }
    };


    @Override
    public void showResult(Object data) {
        // Any generic result from the presenter triggers a fresh fetch of the same order.
        mPresenter.getOrderDetail(orderNo);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete_order:
                mPresenter.deleteOrder(orderNo);
                break;
            case R.id.btn_discuss:
            case R.id.btn_evaluate:
                openDiscussOrEvaluate(view);
                break;
            case R.id.btn_logistics:
            case R.id.tv_copy:
                getActivity();
                Intent intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
                break;
            case R.id.tv_after_status:
                // For statuses 5 and 7 the after-sales screen opens only when an after-sales
                // record exists with status "10", "7", "5", "9" or "8"; any other order status
                // opens logistics instead. For example, status 7 with after-sales status "3" does
                // nothing.
                if (orderDetail.getOrderStatus() == 5 || orderDetail.getOrderStatus() == 7) {
                    if (orderDetail.getAfterSalesDTO() != null && (orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("10") || orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("7") || orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("5") || orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("9") || orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("8"))) {
                        getActivity();
                        Intent intent1 = new Intent(this, AfterSaleDetailActivity.class);
                        intent1.putExtra("orderNo", orderNo);
                        startActivity(intent1);
                    }
                } else {
                    getActivity();
                    Intent intent1 = new Intent(this, LogisticsActivity.class);
                    intent1.putExtra("orderNo", orderNo);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_immediate_payment:
                // Payment starts only for status 0, the only status that shows this button; the
                // loading dialog appears before the presenter call.
                if (orderDetail.getOrderStatus() == 0) {
                    MyDialog.showLoading(this);
                    mPresenter.payOrder(orderDetail.getOrderNo());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(this,e);
    }


    @Override
    public void showOrderResult(OrderDetailData orderDetail) {
        this.orderDetail = orderDetail;
        // The list is rebuilt from scratch on every fetch so repeated reloads don't duplicate
        // rows.
        items.clear();
        if (orderDetail.getOrderDetails() != null && orderDetail.getOrderDetails().size() > 0) {
            items.addAll(orderDetail.getOrderDetails());
        }
        // All goods are wrapped in one OrderGoodsData so they render as a single row through
        // OrderGoodsClassType.
        if (orderDetail.getGoods() != null && orderDetail.getGoods().size() > 0) {
            OrderGoodsData data = new OrderGoodsData();
            data.setCurriculumGoodss(orderDetail.getGoods());
            items.add(data);
        }
        // The order itself is always appended last and becomes the footer row.
        items.add(orderDetail);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // Every action view is hidden first, then the status switch shows only what fits; a status
        // not handled below, such as 3 or 4, leaves them all hidden and the status text unchanged.
        binding.tvAfterStatus.setVisibility(View.GONE);
        binding.tvImmediatePayment.setVisibility(View.GONE);
        binding.btnDiscuss.setVisibility(View.GONE);
        binding.btnLogistics.setVisibility(View.GONE);
        binding.tvPriceLabel.setVisibility(View.GONE);
        binding.btnEvaluate.setVisibility(View.GONE);
        binding.tvCountDown.setVisibility(View.GONE);
        binding.tvPrice.setVisibility(View.GONE);
        binding.tvDeleteOrder.setVisibility(View.GONE);
        switch (orderDetail.getOrderStatus()) {
            case 0:
                binding.tvImmediatePayment.setVisibility(View.VISIBLE);
                binding.tvPriceLabel.setVisibility(View.VISIBLE);
                binding.tvCountDown.setVisibility(View.VISIBLE);
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.tvDeleteOrder.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText(R.string.wait_payment);
                binding.tvPrice.setText("\uffe5" + orderDetail.getOrderPrice());
                // The over-time value is multiplied by a long literal, so the product is computed
                // as long; for example, 900 becomes 900000.
                binding.tvCountDown.start(orderDetail.getOrderOverTime() * 1000l);
                break;
            case 1:
                binding.tvOrderStatus.setText(R.string.delivered);
                break;
            case 2:
                binding.btnLogistics.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText(R.string.delivered);
                break;
            case 5:
                // These three are set visible here, but the checks below decide their final state.
                binding.btnDiscuss.setVisibility(View.VISIBLE);
                binding.btnLogistics.setVisibility(View.VISIBLE);
                binding.btnEvaluate.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText(R.string.receive);
                OrderDetailsBean orderDetailsBean = null;
                // The first detail with source 0 is the one used for evaluation, the same one
                // openDiscussOrEvaluate picks.
                if (orderDetail.getOrderDetails() != null && orderDetail.getOrderDetails().size() > 0) {
                    for (OrderDetailsBean bean : orderDetail.getOrderDetails()) {
                        if (bean.getSource() == 0) {
                            orderDetailsBean = bean;
                            break;
                        }
                    }
                }
                // Logistics shows only with a non-empty express number; evaluate shows when that
                // detail has isEvaluate 1, and discuss shows otherwise. For example, an empty
                // express number and a source-0 detail with isEvaluate 0 leave only discuss
                // visible, while no express number and no source-0 detail hide all three.
                if (!TextUtils.isEmpty(orderDetail.getExpressNo()) || (orderDetailsBean != null && orderDetailsBean.getSource() == 0)) {
                    binding.btnLogistics.setVisibility(TextUtils.isEmpty(orderDetail.getExpressNo()) ? View.GONE : View.VISIBLE);
                    binding.btnEvaluate.setVisibility(orderDetailsBean != null && orderDetailsBean.getIsEvaluate() == 1 ? View.VISIBLE : View.GONE);
                    binding.btnDiscuss.setVisibility(orderDetailsBean != null && orderDetailsBean.getIsEvaluate() != 1 ? View.VISIBLE : View.GONE);
                } else {
                    binding.btnLogistics.setVisibility(View.GONE);
                    binding.btnEvaluate.setVisibility(View.GONE);
                    binding.btnDiscuss.setVisibility(View.GONE);
                }
                break;
            case 6:
                binding.tvOrderStatus.setText(R.string.refunded);
                break;
            case 7:
                binding.tvOrderStatus.setText(R.string.refunding);
                // The after-sales button appears only when there is a record to open, labelled
                // with that record's status name.
                if (orderDetail.getAfterSalesDTO() != null) {
                    binding.tvAfterStatus.setVisibility(View.VISIBLE);
                    binding.tvAfterStatus.setText(orderDetail.getAfterSalesDTO().getAfterStatusName());
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1 comes from PaySuccessActivity and reloads whatever the result; request 18
        // comes from DiscussActivity and reloads only on RESULT_OK.
        if (requestCode == 1) {
            mPresenter.getOrderDetail(orderNo);
        }
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            mPresenter.getOrderDetail(orderNo);
        }
    }


    @Override
    public void dismissDialog() {
        // Shows a payment confirmation popup anchored to the list; confirming shows a loading
        // dialog and asks the presenter to check the pay status of this order.
        MyPopuWindow instance = MyPopuWindow.getInstance();
        getActivity();
        instance.showPayComfirmDialog(this, binding.recyclerView, new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        getActivity();
                        MyDialog.showLoading(OrderDetailActivity.this,"订单状态确认中...");
                        mPresenter.checkPayStatus(orderNo);
                    }
                });
    }

    /**
     * Registers one row delegate per class held in items: detail rows, the grouped goods row and
     * the order footer.
     */
    public final void setupRecyclerView() {
        Map<Class, AdapterDelegate> mMap = new HashMap<>();
        mMap.put(OrderDetailsBean.class, new OrderDetailHeaderType(this));
        mMap.put(OrderGoodsData.class, new OrderGoodsClassType(this));
        mMap.put(OrderDetailData.class, new OrderDetailFooterItemType(this));
        ViewUtils.initRecyclerView(binding.recyclerView, items, mMap, new LinearLayoutManager(this));
    }

    /**
     * Opens the discussion screen for request 18 or the evaluation screen, both for the first
     * detail whose source is 0; it does nothing if no order is loaded or no such detail exists.
     */
    public final void openDiscussOrEvaluate(View view) {
        if (orderDetail == null) {
            return;
        }
        OrderDetailsBean orderDetailsBean = null;
        if (orderDetail.getOrderDetails() != null && orderDetail.getOrderDetails().size() > 0) {
            for (OrderDetailsBean bean : orderDetail.getOrderDetails()) {
                if (bean.getSource() == 0) {
                    orderDetailsBean = bean;
                    break;
                }
            }
        }
        if (orderDetailsBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_discuss:
                Intent intent0 = new Intent(this, DiscussActivity.class);
                intent0.putExtra("id", orderDetailsBean.getSourceId());
                intent0.putExtra("curriculumCover", orderDetailsBean.getGoodsImg());
                intent0.putExtra("curriculumName", orderDetailsBean.getGoodsName());
                // Request 18 makes onActivityResult reload the order after a successful
                // discussion.
                startActivityForResult(intent0, 18);
                break;
            case R.id.btn_evaluate:
                Intent intent1 = new Intent(this, ColumnMyEvaluateActivity.class);
                intent1.putExtra("code", orderDetailsBean.getSourceId());
                startActivity(intent1);
                break;
        }
    }

    private void handleEvent(ClockEvent event) {
        navigateToPaySuccess(event.code);
    }

    /**
     * Only code 100, the value showOrderDetailData posts, leads anywhere, and only once an order
     * is loaded. The first detail supplies the id and name, and the price is passed as a string.
     * The screen starts for request 1 so the order reloads on return.
     */
    public void navigateToPaySuccess(int code) {
        if (code == 100) {
            if (orderDetail != null) {
                Log.d("eventbus", "订单支付成功，接受到消息查询订单详情");
                Intent intent = new Intent(this, PaySuccessActivity.class);
                if (orderDetail.getOrderDetails() != null && orderDetail.getOrderDetails().size() > 0) {
                    intent.putExtra("id", orderDetail.getOrderDetails().get(0).getSourceId());
                    intent.putExtra("curriculumName", orderDetail.getOrderDetails().get(0).getGoodsName());
                }
                intent.putExtra("payPrice", String.valueOf(orderDetail.getOrderPrice()));
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public void showOrderDetailData(OrderDetailData data) {
        // Status 1 or 5 counts as paid and posts code 100; any other status shows a failure
        // message, and null data does nothing.
        if (data != null) {
            if (data.getOrderStatus() == 1 || data.getOrderStatus() == 5) {
                Log.d("eventbus", "订单支付成功，发送消息");
                AppEvents.paySuccessEvents().post(new ClockEvent(100));
            } else {
                showMessage("订单支付失败");
            }
        }
    }

}
