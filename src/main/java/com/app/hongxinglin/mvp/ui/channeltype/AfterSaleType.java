/*
 * Renders one after-sale order row in a delegated RecyclerView adapter and opens the order's
 * detail screen on tap. createViewHolder inflates the row and ButterKnife fills the holder's
 * views. bind then casts the item to OrderBean and writes the shop, after-sale status, amount and
 * first goods line into those views. Each branch sets or clears every view it touches, because
 * holders are recycled between orders.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleDetailActivity;
import com.app.hongxinglin.R;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

public class AfterSaleType extends AdapterDelegate<AfterSaleType.ViewHolder> {

    public Context context;

    public AfterSaleType(Context context) {
        this.context = context;
    }

    /**
     * The anonymous click listener in bind uses this static accessor to read the delegate's
     * context.
     */
    public static Context getContext(AfterSaleType type) {
        return type.context;
    }

    @Override
    public AfterSaleType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = inflater.inflate(R.layout.item_after_sale, parent, false);
        return new AfterSaleType.ViewHolder(view);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        // Both casts throw ClassCastException unless the adapter routes only this delegate's
        // holders and OrderBean items here.
        AfterSaleType.ViewHolder justSaleViewHolder = (AfterSaleType.ViewHolder) holder;
        OrderBean order = (OrderBean) item;

        // A null shop image or shop name becomes an empty string before it reaches the loader or
        // the view.
        ImageLoader.load(context, order.getShopImg() == null ? "" : order.getShopImg(), justSaleViewHolder.img);
        justSaleViewHolder.txtName.setText(order.getShopName() == null ? "" : order.getShopName());

        if (order.getAfterSalesDTO() != null) {
            // Status "10" or "7" shows the applying text with the applied amount, and "8" shows
            // the refunding text with the same amount. "5" and "9" switch the label to the refund
            // amount and print getRefundPrice instead. For example, status "5" with a refund price
            // that prints as 30 shows the refunded text and "￥30".
            if (order.getAfterSalesDTO().getAfterSalesStatus().equals("10") || order.getAfterSalesDTO().getAfterSalesStatus().equals("7")) {
                justSaleViewHolder.txtStatus.setText(R.string.after_sale_status_applying);
                justSaleViewHolder.txtStatusPrice.setText(R.string.after_sale_apply_amount);
                justSaleViewHolder.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundApplyPrice());
            } else if (order.getAfterSalesDTO().getAfterSalesStatus().equals("8")) {
                justSaleViewHolder.txtStatus.setText(R.string.after_sale_status_refunding);
                justSaleViewHolder.txtStatusPrice.setText(R.string.after_sale_apply_amount);
                justSaleViewHolder.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundApplyPrice());
            } else if (order.getAfterSalesDTO().getAfterSalesStatus().equals("5")) {
                justSaleViewHolder.txtStatus.setText(R.string.after_sale_status_refunded);
                justSaleViewHolder.txtStatusPrice.setText(R.string.after_sale_refund_amount);
                justSaleViewHolder.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundPrice());
            } else if (order.getAfterSalesDTO().getAfterSalesStatus().equals("9")) {
                justSaleViewHolder.txtStatus.setText(R.string.after_sale_status_partial);
                justSaleViewHolder.txtStatusPrice.setText(R.string.after_sale_refund_amount);
                justSaleViewHolder.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundPrice());
            } else {
                // Any other status code clears all three status views, so a recycled row does not
                // keep another order's text.
                justSaleViewHolder.txtStatus.setText("");
                justSaleViewHolder.txtStatusPrice.setText("");
                justSaleViewHolder.txtPrice.setText("");
            }
        } else {
            // Orders with no after-sale data are cleared the same way.
            justSaleViewHolder.txtStatus.setText("");
            justSaleViewHolder.txtStatusPrice.setText("");
            justSaleViewHolder.txtPrice.setText("");
        }

        // Only the first order detail is shown. With a null or empty list, the goods views are
        // cleared, so a recycled row keeps nothing of another order.
        if (order.getOrderDetails() != null && order.getOrderDetails().size() > 0) {
            ImageLoader.loadImage(context, order.getOrderDetails().get(0).getGoodsImg(), justSaleViewHolder.imgGoods);
            justSaleViewHolder.txtGoodsName.setText(order.getOrderDetails().get(0).getGoodsName());
            justSaleViewHolder.txtGoodsPrice.setText("￥" + order.getOrderDetails().get(0).getTotalAmount());
        } else {
            justSaleViewHolder.imgGoods.setImageDrawable(null);
            justSaleViewHolder.txtGoodsName.setText("");
            justSaleViewHolder.txtGoodsPrice.setText("");
        }

        // Each bind replaces the old listener, and the new one captures this bind's order, so a
        // recycled row opens the order it currently shows.
        justSaleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(AfterSaleType.this), AfterSaleDetailActivity.class);
                // The detail screen receives only the order number, under the "orderNo" key.
                intent.putExtra("orderNo", order.getOrderNo());
                getContext(AfterSaleType.this).startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtStatus)
        public TextView txtStatus;

        @BindView(R.id.imgGoods)
        public ImageView imgGoods;
        @BindView(R.id.txtGoodsName)
        public TextView txtGoodsName;
        @BindView(R.id.txtGoodsPrice)
        public TextView txtGoodsPrice;
        @BindView(R.id.txtStatusPrice)
        public TextView txtStatusPrice;
        @BindView(R.id.txtPrice)
        public TextView txtPrice;

        public ViewHolder(View view) {
            super(view);
            // This must run before bind reads any field. It fills all eight views or throws if one
            // is missing.
            ButterKnife.bind(this, view);
        }
    }
}
