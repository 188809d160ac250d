/*
 * Lists the user's orders for one tab and drives the actions on each order: paying, checking
 * payment, confirming receipt, cancelling, writing a review and viewing one. onItemClick(int)
 * picks currentOrder and, for unpaid orders, saves orderPrice and sourceId. The payment flows
 * later read these fields in dismissDialog, onPaySuccessEvent and onConfirmReceipt. Presenter
 * callbacks such as showEmptyView, showResult and showOrderDetailData show a message and reload
 * the list with refresh. Pages are fetched in getData, and the tab number is mapped to an order
 * status first.
 */
package com.app.hongxinglin.mvp.ui.person.fragment;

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
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderDetailsBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.OrderType;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.mvp.ui.main.activity.DiscussActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PaySuccessActivity;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.HashMap;
import java.util.Map;

import app.callback.ItemClickListener;
import app.callback.OnDialogActionListener;
import app.di.component.DaggerPersonComponent;
import app.event.AppEvents;
import app.mvp.contract.OrderDetailView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

import timber.log.Timber;
import com.jess.arms.di.component.AppComponent;

public class OrderFragment extends BaseAppListFragment<PersonPresenter> implements
        OrderDetailView,  ItemClickListener,
        LodingFrameLayout.OnLoadNetListener {


    /**
     * Tab number taken from the "type" argument and mapped to a status in getData; it defaults to
     * 0.
     */
    public int orderType;

    /**
     * Order last tapped in onItemClick(int). dismissDialog, onConfirmReceipt and onPaySuccessEvent
     * act on it, so it must be set before they run.
     */
    public OrderBean currentOrder;

    public static OrderFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showEmptyView() {
        // Shows a receipt-success message, then reloads the list so the order appears in its new
        // state.
        showMessage("收货成功");
        refresh();
    }

    @Override
    public void showOrderDetailData(OrderDetailData data) {

        if (data != null) {
            // Only statuses 1 and 5 count as paid. Any other status gives a payment-failed
            // message, and the list is not reloaded.
            if (data.getOrderStatus() != 1 && data.getOrderStatus() != 5) {
                showMessage("订单支付失败");
            } else {
                Intent intent = new Intent(context, PaySuccessActivity.class);
                // Takes the source id and goods name from the first detail, so a paid order is
                // expected to have at least one detail.
                intent.putExtra("id", data.getOrderDetails().get(0).getSourceId());
                intent.putExtra("payPrice", String.valueOf(data.getOrderPrice()));
                intent.putExtra("curriculumName", data.getOrderDetails().get(0).getGoodsName());
                startActivity(intent);
                refresh();
            }
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> typeClassMap = new HashMap<>();
        typeClassMap.put(OrderBean.class, new OrderType(context,this));
        return ViewUtils.createAdapter(recyclerView, dataList, typeClassMap, new LinearLayoutManager(context));
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderType = bundle.getInt("type", 0);
        }
    }

    @Override
    public void dismissDialog() {
        // Opens the pay-confirm popup anchored to the list. On confirm, it shows a loading dialog
        // and asks the presenter for the status of currentOrder's order number.
        MyPopuWindow.getInstance().showPayComfirmDialog(getActivity(), recyclerView, new OnDialogActionListener() {
            @Override
            public void onConfirm() {
                //支付结果确认
                MyDialog.showLoading(getActivity(), "订单状态确认中...");
                presenter.checkOrderStatus(OrderFragment.this.currentOrder.getOrderNo());
            }
        });
    }

    @Override
    public void showResult(Object obj) {
        showMessage("取消成功");
        refresh();
    }


    @Override
    public void getData() {
        // Maps the tab to a status. Tab 4 asks for status 5, and every other tab asks for its
        // number minus one, so tab 1 gives 0 and tab 3 gives 2.
        if (orderType == 4) {
            presenter.loadOrders(5, page);
        } else {
            presenter.loadOrders(orderType - 1, page);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Subscribes to pay-success events with this fragment as the lifecycle owner and passes
        // each event's code to onPaySuccessEvent.
        AppEvents.paySuccessEvents().observe(this, event -> onPaySuccessEvent(event.code));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 18 is the review screen started from onItemClick(View, Object, int). The
        // list reloads only after a RESULT_OK return, and only while this fragment is visible and
        // added.
        if (resultCode == Activity.RESULT_OK && requestCode == 18) {
            if(isVisible() && isAdded()){
                refresh();
            }
        }
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
        if (view == null || o == null || !(o instanceof OrderBean)) {
            return;
        }
        OrderBean orderBean = (OrderBean) o;
        OrderDetailsBean orderGoodsBean = null;
        if (orderBean.getOrderDetails() != null && orderBean.getOrderDetails().size() > 0) {
            // Uses the first detail whose source is 0. If no detail has source 0, the tap does
            // nothing.
            for (int i = 0; i < orderBean.getOrderDetails().size(); i++) {
                if (orderBean.getOrderDetails().get(i).getSource() == 0) {
                    orderGoodsBean = orderBean.getOrderDetails().get(i);
                    break;
                }
            }

        }
        if (orderGoodsBean == null) {
            return;
        }
        switch (view.getId()) {
            // Opens the review screen for result code 18, passing the goods id, cover and name.
            case R.id.order_layout://去评论
                Intent intent = new Intent(getContext(), DiscussActivity.class);
                intent.putExtra("id", orderGoodsBean.getSourceId());
                intent.putExtra("curriculumCover", orderGoodsBean.getGoodsImg());
                intent.putExtra("curriculumName", orderGoodsBean.getGoodsName());
                startActivityForResult(intent, 18);
                break;
            case R.id.tv_evaluate: // 查看评论
                Intent intent1 = new Intent(getContext(), ColumnMyEvaluateActivity.class);
                // The review viewer gets the source id under the key "code", not "id".
                intent1.putExtra("code", orderGoodsBean.getSourceId());
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onItemClick(Object item, int type, int position) {
        OrderBean bean = (OrderBean) item;
        IssueDialog dialog = new IssueDialog(getActivity());
        dialog.setMessage("你确定要取消该订单？");
        // The order is cancelled only when the user confirms the dialog. The call is skipped if
        // the item is null.
        dialog.setConfirmListener(v -> onCancelOrder(bean, v));
        dialog.show();
    }

    public void onPaySuccessEvent(int msg) {
        Log.d("eventbus", "订单列表收到消息");
        // Every event reloads the list. Only code 100 goes on to open the pay-success page, and
        // only if sourceId is non-empty and the fragment is resumed.
        refresh();
        if (msg == 100) {
            if (sourceId == null || TextUtils.isEmpty(sourceId)) {
                return;
            }

            Timber.i("sendMessage:接收" + msg);
            if (isResumed()) {
                Intent intent = new Intent(context, PaySuccessActivity.class);
                intent.putExtra("id", sourceId);
                // The price saved in onItemClick(int) is passed as text, so 9.9 becomes "9.9".
                intent.putExtra("payPrice", orderPrice + "");
                intent.putExtra("curriculumName", currentOrder.getOrderDetails().get(0).getGoodsName());
                startActivity(intent);
            }

        }
    }

    /**
     * Source id of the first detail of the order that was last started for payment. It is null
     * when that order had no details.
     */
    public String sourceId;

    private void onConfirmReceipt(View view) {
        presenter.confirmReceipt(currentOrder.getOrderNo());
    }

    private void onCancelOrder(OrderBean bean, View view) {
        if (bean != null) {
            presenter.cancelOrder(bean.getOrderNo());
        }
    }

    /**
     * Price of the order that was last started for payment, shown on the pay-success page.
     */
    public double orderPrice;


    @Override
    public void onItemClick(int position) {
        // Status 2 asks to confirm receipt. Status 0 remembers price and sourceId for the
        // pay-success page, then starts payment. If an order has no details, sourceId is cleared.
        currentOrder = (OrderBean) dataList.get(position);
        if(currentOrder.getOrderStatus() == 2){
            IssueDialog dialog = new IssueDialog(context);
            dialog.setMessage("你确定已经收到货？");
            dialog.setConfirmListener(this::onConfirmReceipt);
            dialog.show();
        }else if(currentOrder.getOrderStatus() == 0) {
            orderPrice = currentOrder.getOrderPrice();
            if(currentOrder.getOrderDetails()!=null && currentOrder.getOrderDetails().size()>0){
                sourceId = currentOrder.getOrderDetails().get(0).getSourceId();
            } else {
                sourceId = null;
            }
            if(currentOrder.getOrderStatus() == 0){
                presenter.payOrder(currentOrder.getOrderNo());
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger person component with this fragment as its view and injects the
        // presenter.
        DaggerPersonComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectOrderFragment(this);
    }

}
