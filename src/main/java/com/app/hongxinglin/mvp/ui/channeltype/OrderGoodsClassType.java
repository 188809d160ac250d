/*
 * Shows the names of the goods attached to an OrderGoodsData in one text view, joined with "、".
 * bind collects each CurriculumGoodssBean name in list order into a fresh list, so nothing carries
 * over between rows.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ItemOrderGoodsBinding;
import com.app.hongxinglin.mvp.model.entity.CurriculumGoodssBean;
import com.app.hongxinglin.mvp.model.entity.OrderGoodsData;

import java.util.ArrayList;
import java.util.List;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The goods that come with an order's course, by name. */
public class OrderGoodsClassType extends AdapterDelegate<BindingHolder<ItemOrderGoodsBinding>> {
    public Context context;

    public OrderGoodsClassType(Context context) {
        this.context = context;
    }

    @Override
    public BindingHolder<ItemOrderGoodsBinding> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingHolder<>(ItemOrderGoodsBinding.inflate(inflater, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        // For example, goods named A and B give "A、B". An empty goods list gives an empty string,
        // since String.join of nothing is "".
        List<String> names = new ArrayList<>();
        for (CurriculumGoodssBean goods : ((OrderGoodsData) data).getCurriculumGoodss()) names.add(goods.getGoodsName());
        ((BindingHolder<ItemOrderGoodsBinding>) holder).binding.tvGoods.setText(String.join("、", names));
    }
}
