/*
 * Binds an OrderDetailData into one after-sale summary row through its view binding. The order
 * number always shows, while the status and refund lines come from the order's AfterSalesDTO and
 * stay empty when it is null.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ItemAfterDetailBinding;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The after-sale of an order: its number, the refund's status and amount. */
public class AfterDetailItemType extends AdapterDelegate<BindingHolder<ItemAfterDetailBinding>> {
    public Context context;

    public AfterDetailItemType(Context context) {
        this.context = context;
    }

    @Override
    public BindingHolder<ItemAfterDetailBinding> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingHolder<>(ItemAfterDetailBinding.inflate(inflater, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ItemAfterDetailBinding binding = ((BindingHolder<ItemAfterDetailBinding>) holder).binding;
        OrderDetailData order = (OrderDetailData) data;
        // May be null for an order with no after-sale, which both lines below check before reading
        // it.
        OrderBean.AfterSalesDTOBean afterSale = order.getAfterSalesDTO();
        binding.tvOrderNo.setText("订单编号：" + order.getOrderNo());
        binding.tvAfterStatusName.setText(afterSale == null ? "" : afterSale.getAfterStatusName());
        // Shows the refunded price once it is above zero and the applied-for price otherwise, so
        // refundPrice 0 with refundApplyPrice 25.0 shows ￥25.0.
        binding.tvRefundPrice.setText(afterSale == null ? "" : "退款金额：￥" + (afterSale.getRefundPrice() > 0 ? afterSale.getRefundPrice() : afterSale.getRefundApplyPrice()));
    }
}
