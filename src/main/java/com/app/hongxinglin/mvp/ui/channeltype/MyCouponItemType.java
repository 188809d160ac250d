/*
 * Binds a CouponBean into an inflated ItemMyCouponBinding row: text fields come from the bean, the
 * threshold line is chosen by its flag, and the status image is chosen by its status code. A click
 * hands the whole coupon to CouponDetailActivity. createViewHolder builds the binding once per
 * holder, and bind rewrites every one of these views on each call, so a reused holder shows only
 * the current coupon.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ItemMyCouponBinding;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.ui.person.activity.CouponDetailActivity;

import app.mvp.adapter.delegate.AdapterDelegate;

/** One of the user's coupons: amount, threshold, name, validity and status; tapping opens its detail. */
public class MyCouponItemType extends AdapterDelegate<BindingHolder<ItemMyCouponBinding>> {
    /**
     * Used for the string resources in bind and to start the detail activity.
     */
    public Context context;

    public MyCouponItemType(Context context) {
        this.context = context;
    }

    @Override
    public BindingHolder<ItemMyCouponBinding> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingHolder<>(ItemMyCouponBinding.inflate(inflater, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ItemMyCouponBinding binding = ((BindingHolder<ItemMyCouponBinding>) holder).binding;
        CouponBean coupon = (CouponBean) data;
        binding.tvCouponName.setText(coupon.getCouponName());
        binding.tvFaceAmount.setText(String.valueOf(coupon.getFaceAmount()));
        // isThreshold 1 formats the minimum spend into coupon_threshold; for example, usedAmount
        // 100 fills that string with "100". Any other value shows coupon_no_threshold.
        binding.tvThreshold.setText(coupon.getIsThreshold() == 1
                ? context.getString(R.string.coupon_threshold, String.valueOf(coupon.getUsedAmount()))
                : context.getString(R.string.coupon_no_threshold));
        binding.tvValidDate.setText(coupon.getStartEndDate());
        // Status 1, 2 and 3 pick the unused, used and expired images; any other code, 0 included,
        // falls to coupon_status_other.
        binding.ivStatus.setBackgroundResource(coupon.getStatus() == 1 ? R.mipmap.coupon_status_unused
                : coupon.getStatus() == 2 ? R.mipmap.coupon_status_used
                : coupon.getStatus() == 3 ? R.mipmap.coupon_status_expired : R.mipmap.coupon_status_other);
        // The coupon travels in the extra "coupon", so CouponBean has to be Parcelable or
        // Serializable for this putExtra call to compile.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, CouponDetailActivity.class).putExtra("coupon", coupon)));
    }
}
