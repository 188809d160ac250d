/*
 * Renders an OrderBean as one order row and turns its status code into a label and a set of
 * visible actions. The order's first item supplies the picture, name and amount, and an order with
 * no items clears those views. The four action views report back through different
 * ItemClickListener overloads. A tap on the row itself opens OrderDetailActivity by order number.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ItemOrderBinding;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailsBean;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

/**
 * One order: shop, status, first item and price, with the actions its status allows: an unpaid
 * order can be cancelled or paid, a shipped one received, a complete one reviewed. Tapping the row
 * opens the order.
 */
public class OrderType extends AdapterDelegate<BindingHolder<ItemOrderBinding>> {
    /**
     * Used for image loading and for starting the detail activity.
     */
    public Context context;
    /**
     * Receives the cancel, pay/confirm, review and evaluated clicks. Every handler calls it
     * directly, so it must not be null when a click arrives.
     */
    public ItemClickListener listener;

    public OrderType(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BindingHolder<ItemOrderBinding> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingHolder<>(ItemOrderBinding.inflate(inflater, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ItemOrderBinding binding = ((BindingHolder<ItemOrderBinding>) holder).binding;
        OrderBean order = (OrderBean) data;
        int status = order.getOrderStatus();
        binding.tvShopName.setText(order.getShopName());
        // Codes map as: 0 wait_payment, 1 and 2 delivered, 3 order_cancelled, 5 receive, 6
        // refunded. Code 4 and any other code show refunding.
        binding.tvOrderStatus.setText(status == 0 ? R.string.wait_payment : status == 1 || status == 2 ? R.string.delivered
                : status == 3 ? R.string.order_cancelled : status == 5 ? R.string.receive : status == 6 ? R.string.refunded : R.string.refunding);
        // A null or empty detail list leaves first null, which the branch below handles.
        OrderDetailsBean first = order.getOrderDetails() == null || order.getOrderDetails().isEmpty() ? null : order.getOrderDetails().get(0);
        if (first != null) {
            ImageLoader.loadImage(context, first.getGoodsImg(), binding.ivGoods);
            binding.tvGoodsName.setText(first.getGoodsName());
            binding.tvGoodsPrice.setText("￥" + first.getTotalAmount());
        } else {
            // Cleared rather than left alone because a recycled holder may still show another
            // order's goods.
            binding.ivGoods.setImageDrawable(null);
            binding.tvGoodsName.setText("");
            binding.tvGoodsPrice.setText("");
        }
        binding.tvOrderPrice.setText("实付：￥" + order.getOrderPrice());
        // Cancel appears only for unpaid orders (status 0).
        binding.tvCancel.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        // One button serves two states: status 0 shows "立即支付" and status 2 shows "确认收货". For every
        // other status it is GONE, so its text there is never seen.
        binding.tvAction.setVisibility(status == 0 || status == 2 ? View.VISIBLE : View.GONE);
        binding.tvAction.setText(status == 0 ? "立即支付" : "确认收货");
        // Whether an order was reviewed is read from its first item only. An order without items
        // counts as not reviewed.
        boolean evaluated = first != null && first.getIsEvaluate() == 1;
        // For status 5, orderLayout shows when the order is not reviewed and tvEvaluate when it
        // is, so exactly one is visible. Other statuses hide both.
        binding.orderLayout.setVisibility(status == 5 && !evaluated ? View.VISIBLE : View.GONE);
        binding.tvEvaluate.setVisibility(status == 5 && evaluated ? View.VISIBLE : View.GONE);
        // Positions are read with getAdapterPosition when the click happens, not captured at bind,
        // so they stay right after rows above move.
        binding.tvCancel.setOnClickListener(v -> listener.onItemClick(order, 0, holder.getAdapterPosition()));
        // This overload carries only the position; the receiver has to find the order from it.
        binding.tvAction.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        // The clicked view is passed along, so one callback can serve both orderLayout and
        // tvEvaluate.
        binding.orderLayout.setOnClickListener(v -> listener.onItemClick(v, order, holder.getAdapterPosition()));
        binding.tvEvaluate.setOnClickListener(v -> listener.onItemClick(v, order, holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("orderNo", order.getOrderNo())));
    }
}
