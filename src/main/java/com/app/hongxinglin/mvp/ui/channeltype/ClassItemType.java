/*
 * Binds a CurriculumInfosBean into a course row inflated from a chosen layout, item_class by
 * default. The package-private constructor lets same-package code use another layout that has the
 * same view ids. While a promotion runs, bind also records the course's remaining time in the
 * shared timerMap, keyed by course code, so the map's owner can drive the countdowns. Taps open
 * the course detail screen by class name.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import java.util.HashMap;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;
import app.util.RequestParam;
import app.util.TimeUtils;

/**
 * A course row: cover, name, shop and learners, price (the promotion price while a promotion
 * runs, with its countdown). A tap opens the course detail.
 */
public class ClassItemType extends AdapterDelegate<ClassItemType.ViewHolder> {
    static final String DETAIL = "com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity";
    static final String SHOP_ALL_CLASS = "com.app.hongxinglin.mvp.ui.main.activity.ShopAllClassActivity";
    public final Context context;
    public final int layout;
    /**
     * Raw map shared with the owner; null turns off countdown registration, and setTimerMap can
     * swap the map after construction.
     */
    public Map timerMap;

    public ClassItemType(Context context, Map timerMap) {
        this(context, timerMap, R.layout.item_class);
    }

    ClassItemType(Context context, Map timerMap, int layout) {
        this.context = context;
        this.timerMap = timerMap;
        this.layout = layout;
    }

    public void setTimerMap(HashMap<String, RequestParam> timerMap) {
        this.timerMap = timerMap;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        CurriculumInfosBean bean = (CurriculumInfosBean) data;
        h.name.setText(bean.getCurriculumName());
        h.desc.setText((bean.getShopName() == null ? "" : bean.getShopName() + "  ") + bean.getStudyNum() + "人学习");
        // Both conditions must hold: isPromotion 2 with pmtSatus 1 uses promotionPrice and adds
        // the countdown, and any other pair uses sellPrice.
        boolean promotion = bean.getIsPromotion() == 2 && bean.getPmtSatus() == 1;
        double price = promotion ? bean.getPromotionPrice() : bean.getSellPrice();
        // A price of 0 or below shows "免费" instead of an amount; 39.9 shows "¥39.9".
        String text = price > 0 ? "¥" + price : "免费";
        if (promotion) {
            text += "  距结束 " + TimeUtils.formatTime(bean.getPmtSurplusTime(), true);
            if (timerMap != null) {
                // Binding the same course again replaces its entry, so the map keeps one entry per
                // course code.
                timerMap.put(bean.getCurriculumCode(), new RequestParam(bean.getCurriculumCode(), bean.getPmtSurplusTime()));
            }
        }
        h.price.setText(text);
        ImageLoader.loadCover(context, bean.getCurriculumCover(), h.cover);
        // Starts the screen with the clicked view's context, not the stored one.
        h.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent()
                .setClassName(v.getContext(), DETAIL).putExtra("id", bean.getCurriculumCode())));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView name;
        public final TextView desc;
        public final TextView price;

        public ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.img_cover);
            name = view.findViewById(R.id.txt_name);
            desc = view.findViewById(R.id.txt_desc);
            price = view.findViewById(R.id.txt_price);
        }
    }
}
