/*
 * Renders checkout coupons and tracks one pick for the whole list in the shared field selected,
 * where -1 means no pick. bind judges each coupon against the order total fixed in the constructor
 * and ticks only the row whose position equals selected. A tap changes selected and calls the
 * listener, but this delegate does not redraw the other rows itself.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CouponBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/**
 * A coupon offered at checkout: amount, name, threshold and dates, ticked when picked. A coupon whose
 * threshold is above the order's total can't be picked. A tap picks it or drops the pick:
 * onItemClick(coupon, position, position, picked).
 */
public class CouponItemType extends AdapterDelegate<CouponItemType.ViewHolder> {
    private final ItemClickListener listener;
    private final double totalPrice;
    /**
     * Adapter position of the picked coupon, or -1 for none. Because one value serves every row,
     * at most one row can show the tick.
     */
    private int selected = -1;

    public CouponItemType(Context context, ItemClickListener listener, int activityId, double totalPrice) {
        this.listener = listener;
        this.totalPrice = totalPrice;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_coupon_select, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        CouponBean bean = (CouponBean) data;
        // A coupon is usable when isThreshold is not 1 or when the total reaches usedAmount. With
        // a total of 80, a coupon needing 100 is greyed out, while one needing 80 stays usable
        // because the test is >=.
        boolean usable = bean.getIsThreshold() != 1 || totalPrice >= bean.getUsedAmount();
        h.amount.setText("￥" + bean.getFaceAmount());
        h.name.setText(bean.getCouponName());
        h.rule.setText(bean.getIsThreshold() == 1 ? "满" + bean.getUsedAmount() + "可用" : "无门槛");
        h.date.setText(bean.getStartEndDate());
        // The unusable state is checked first, so a greyed row never shows a tick even when
        // selected equals its position.
        h.check.setText(!usable ? "不可用" : h.getAdapterPosition() == selected ? "✔" : "");
        h.itemView.setAlpha(usable ? 1f : 0.5f);
        // Unusable rows get a null click listener, which also clears a listener left on a recycled
        // holder.
        h.itemView.setOnClickListener(usable ? v -> {
            int position = h.getAdapterPosition();
            // Tapping the picked row again sets selected to -1, so the last argument is false and
            // the pick counts as dropped.
            selected = position == selected ? -1 : position;
            listener.onItemClick(bean, position, position, selected == position);
        } : null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView amount, name, rule, date, check;

        ViewHolder(View view) {
            super(view);
            amount = view.findViewById(R.id.txt_amount);
            name = view.findViewById(R.id.txt_name);
            rule = view.findViewById(R.id.txt_rule);
            date = view.findViewById(R.id.txt_date);
            check = view.findViewById(R.id.txt_check);
        }
    }
}
