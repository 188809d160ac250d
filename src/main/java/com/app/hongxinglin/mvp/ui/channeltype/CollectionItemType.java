/*
 * Renders one saved-course entry in a collection list and wires its three tap targets. bind loads
 * the cover and title, then sets the detail rows by curriculum category: category 3 shows a course
 * count and hides the price and study count, while other categories show start date, price and
 * study count. A tap on the row opens the course through LiveJumper, and the shop label opens
 * ShopHomeActivity. The delete label passes the row's position to the ItemClickListener supplied
 * by the owner.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.CollectionDataBean;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;
import com.app.hongxinglin.R;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;
import app.util.ImageLoader;
import app.util.ViewUtils;

public class CollectionItemType extends AdapterDelegate<CollectionItemType.ViewHolder> {

  /**
   * The Context.
   */
  public Context context;
  /**
   * The Callback.
   */
  public final ItemClickListener callback;

  /**
   * Instantiates a new Collection item type.
   *
   * @param context the context
   */
  public CollectionItemType(Context context, ItemClickListener callback) {
    this.context = context;
    this.callback = callback;
  }

  @Override
  public void bind(RecyclerView.ViewHolder holder, Object item) {
    ViewHolder viewHolder = (ViewHolder) holder;
    final CollectionDataBean collectionDataBean = (CollectionDataBean) item;
    ImageLoader.load(context, collectionDataBean.getCurriculumCover(), viewHolder.img);
    viewHolder.txtTitle.setText(collectionDataBean.getCurriculumName());
    // Category 3 entries show only the course count, so the price and study-count views are
    // hidden. Every branch sets visibility explicitly because holders are reused.
    if (collectionDataBean.getCurriculumCategory() == 3) {
      viewHolder.txtTime.setVisibility(View.VISIBLE);
      viewHolder.txtTime.setText("课程数量:" + collectionDataBean.getSystemRecommendNum() + "套");
      viewHolder.txtIsFree.setVisibility(View.GONE);
      viewHolder.txtCount.setVisibility(View.GONE);
    } else {
      if (collectionDataBean.getEnrollStartDate() == null || TextUtils.isEmpty(collectionDataBean.getEnrollStartDate())) {
        viewHolder.txtTime.setVisibility(View.GONE);
      } else {
        viewHolder.txtTime.setVisibility(View.VISIBLE);
        viewHolder.txtTime.setText("课程时间:" + collectionDataBean.getEnrollStartDate());
      }
      // a recycled holder may have hidden the price label
      viewHolder.txtIsFree.setVisibility(View.VISIBLE);
      // Price rule: sell method 1 with price 0 hides the label, sell method 1 with price 99 shows
      // ￥99, and any other sell method shows the free label.
      if (collectionDataBean.getSellMethod() == 1) {
        if (collectionDataBean.getSellPrice() == 0) {
          viewHolder.txtIsFree.setVisibility(View.GONE);
        } else {
          viewHolder.txtIsFree.setText("￥" + collectionDataBean.getSellPrice());
        }
      } else {
        viewHolder.txtIsFree.setText("免费");
      }
      viewHolder.txtCount.setVisibility(View.VISIBLE);
      viewHolder.txtCount.setText(collectionDataBean.getStudyNum() + "");
    }

    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ViewUtils.isFastClick()) {
          return;
        }
        // LiveJumper needs an Activity, so context must be one, or this cast throws
        // ClassCastException.
        if (collectionDataBean != null) {
          LiveJumper
                  .openCourse((android.app.Activity) context, collectionDataBean.getCurriculumCode(), collectionDataBean.getCurriculumCategory());
        }
      }
    });
    // Deletion is routed to the owner instead of removing the row here.
    viewHolder.txtDelete.setOnClickListener(v -> onDeleteClick(holder, v));
    viewHolder.txtToShop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ViewUtils.isFastClick()) {
          return;
        }
        Intent intent = new Intent(context, ShopHomeActivity.class);
        // ShopHomeActivity receives the bean's shop id under the shopId key.
        intent.putExtra("shopId", collectionDataBean.getShopId());
        context.startActivity(intent);
      }
    });
  }

  private void onDeleteClick(RecyclerView.ViewHolder holder, View v) {
    // The position is read when the tap happens, not at bind time, so it stays correct after
    // earlier rows are removed. It is -1 if the holder has left the adapter.
    callback.onItemClick(holder.getAdapterPosition());
  }

  @Override
  public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_collection, parent, false);
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_count)
    public TextView txtCount;
    @BindView(R.id.txt_is_free)
    public TextView txtIsFree;
    @BindView(R.id.txt_to_shop)
    public TextView txtToShop;
    @BindView(R.id.txt_delete)
    public TextView txtDelete;

    public ViewHolder(View view) {
      super(view);
      // ButterKnife.bind must run in the constructor, before bind reads any of these fields.
      ButterKnife.bind(this, view);
    }
  }
}
