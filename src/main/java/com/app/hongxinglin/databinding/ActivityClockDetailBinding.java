/*
 * Wraps the view tree of activity_clock_detail and exposes its header, refresh layout, list and
 * comment view. inflate builds the tree and hands it to bind, which only runs the constructor. The
 * constructor does every lookup through ActivityClockNoticeBinding.find, so the first id absent
 * from the tree throws NullPointerException with that id's resource name, and no binding is
 * returned.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of activity_clock_detail.xml, looked up by id. */
public final class ActivityClockDetailBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComment;

  /**
   * Lookups run in field order, so a layout missing both ll_header and tv_comment reports
   * ll_header.
   */
  private ActivityClockDetailBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.llHeader = ActivityClockNoticeBinding.find(rootView, R.id.ll_header);
    this.refreshLayout = ActivityClockNoticeBinding.find(rootView, R.id.refresh_layout);
    this.recyclerView = ActivityClockNoticeBinding.find(rootView, R.id.recycler_view);
    this.tvComment = ActivityClockNoticeBinding.find(rootView, R.id.tv_comment);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached, so the returned root has no parent
    // until the caller adds it somewhere.
    return bind(inflater.inflate(R.layout.activity_clock_detail, null, false));
  }

  @NonNull
  public static ActivityClockDetailBinding bind(@NonNull View rootView) {
    return new ActivityClockDetailBinding(rootView);
  }
}
