/*
 * Renders the closing block of an order detail list from OrderDetailData: order number, order
 * price, and the express number with its copy button. The last two show only once an express
 * number exists. The copy button's click goes to the hosting screen itself, which this delegate
 * reaches by checking whether its context implements View.OnClickListener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ItemOrderDetailFooterBinding;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The order's number, price and express number; 查看物流 goes to the screen's click listener. */
public class OrderDetailFooterItemType extends AdapterDelegate<BindingHolder<ItemOrderDetailFooterBinding>> {
    public Context context;

    public OrderDetailFooterItemType(Context context) {
        this.context = context;
    }

    @Override
    public BindingHolder<ItemOrderDetailFooterBinding> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingHolder<>(ItemOrderDetailFooterBinding.inflate(inflater, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ItemOrderDetailFooterBinding binding = ((BindingHolder<ItemOrderDetailFooterBinding>) holder).binding;
        OrderDetailData order = (OrderDetailData) data;
        binding.tvOrderNo.setText("订单编号：" + order.getOrderNo());
        binding.tvOrderPrice.setText("订单金额：￥" + order.getOrderPrice());
        // An order counts as shipped when its express number is neither null nor empty. Otherwise
        // both the number and the copy button are GONE.
        boolean shipped = !TextUtils.isEmpty(order.getExpressNo());
        binding.tvExpressNo.setVisibility(shipped ? View.VISIBLE : View.GONE);
        binding.tvExpressNo.setText("快递单号：" + order.getExpressNo());
        binding.tvCopy.setVisibility(shipped ? View.VISIBLE : View.GONE);
        // The listener is attached only when the context is a listener, so a plain context leaves
        // the button without a handler instead of failing on the cast.
        if (context instanceof View.OnClickListener) binding.tvCopy.setOnClickListener((View.OnClickListener) context);
    }
}
