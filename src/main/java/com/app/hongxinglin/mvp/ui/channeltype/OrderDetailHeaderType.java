/*
 * Binds one OrderDetailsBean, a single item of an order, into an ItemOrderDetailHeaderBinding row.
 * The goods image is loaded through ImageLoader with the stored context, followed by the goods
 * name and the item's total amount prefixed with "￥". The only state it keeps is the context, and
 * each bind rewrites all three views, so reused holders show only the current item.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ItemOrderDetailHeaderBinding;
import com.app.hongxinglin.mvp.model.entity.OrderDetailsBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

/** One item of an order: image, name and amount. */
public class OrderDetailHeaderType extends AdapterDelegate<BindingHolder<ItemOrderDetailHeaderBinding>> {
    /**
     * Passed to ImageLoader on every image load.
     */
    public Context context;

    public OrderDetailHeaderType(Context context) {
        this.context = context;
    }

    @Override
    public BindingHolder<ItemOrderDetailHeaderBinding> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingHolder<>(ItemOrderDetailHeaderBinding.inflate(inflater, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ItemOrderDetailHeaderBinding binding = ((BindingHolder<ItemOrderDetailHeaderBinding>) holder).binding;
        OrderDetailsBean item = (OrderDetailsBean) data;
        ImageLoader.loadImage(context, item.getGoodsImg(), binding.ivGoods);
        binding.tvGoodsName.setText(item.getGoodsName());
        // The amount shown is getTotalAmount; for example, 59.8 becomes "￥59.8".
        binding.tvGoodsPrice.setText("￥" + item.getTotalAmount());
    }
}
