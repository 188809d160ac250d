/*
 * Reuses ClassItemType.ViewHolder and the item_class layout to show a ShopDetailBean as the shop
 * header. The name and introduction fill the name and desc views, and the cover shows the shop
 * icon. The price view is relabelled "全部分类" and becomes the link, which starts the activity named
 * by ClassItemType.SHOP_ALL_CLASS with only the shop id.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

/** The shop header: icon, name, introduction; "全部分类" opens all classes of the shop. */
public class ShopHeaderItemType extends AdapterDelegate<ClassItemType.ViewHolder> {
    /**
     * An Activity rather than a plain Context, so the link's startActivity runs from an activity.
     */
    public final Activity activity;

    public ShopHeaderItemType(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ClassItemType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ClassItemType.ViewHolder(inflater.inflate(R.layout.item_class, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ClassItemType.ViewHolder h = (ClassItemType.ViewHolder) holder;
        ShopDetailBean bean = (ShopDetailBean) data;
        h.name.setText(bean.getShopName());
        h.desc.setText(bean.getShopIntroduce());
        h.price.setText("全部分类");
        ImageLoader.loadIcon(activity, bean.getShopIcon(), h.cover);
        h.price.setOnClickListener(v -> {
            // A shop id of 0 makes the tap do nothing, so no screen opens without a shop.
            if (bean.getId() != 0) {
                activity.startActivity(new Intent().setClassName(activity, ClassItemType.SHOP_ALL_CLASS).putExtra("shopId", bean.getId()));
            }
        });
    }
}
