/*
 * Binds a course row shown under a coupon. createViewHolder wraps the inflated
 * ItemCouponClassBinding in a BindingHolder, and bind casts the holder back to reach that binding,
 * then fills the cover, name and price from the item.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ItemCouponClassBinding;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;
import app.util.ViewUtils;

/** A course a coupon can be used on: cover, name and price. */
public class CouponClassItemType extends AdapterDelegate<BindingHolder<ItemCouponClassBinding>> {
    public Context context;
    public CouponBean coupon;

    public CouponClassItemType(Context context, CouponBean coupon) {
        this.context = context;
        this.coupon = coupon;
    }

    @Override
    public BindingHolder<ItemCouponClassBinding> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingHolder<>(ItemCouponClassBinding.inflate(inflater, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ItemCouponClassBinding binding = ((BindingHolder<ItemCouponClassBinding>) holder).binding;
        // Items routed here must be CurriculumInfosBean; any other type throws ClassCastException.
        CurriculumInfosBean curriculum = (CurriculumInfosBean) data;
        ImageLoader.loadImage(context, curriculum.getCurriculumCover(), binding.ivCover);
        binding.tvName.setText(curriculum.getCurriculumName());
        // An isPromotion of exactly 2 shows the promotion price; any other value shows the sell
        // price. Both go through ViewUtils.formatPrice.
        binding.tvPrice.setText(ViewUtils.formatPrice(curriculum.getIsPromotion() == 2 ? curriculum.getPromotionPrice() : curriculum.getSellPrice()));
    }
}
