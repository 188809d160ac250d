/*
 * Holds the seven views of activity_clock_my: a calendar layout and calendar view from the
 * imported calendar library, a refresh layout around a list, and the bottom controls. inflate
 * creates the tree with no parent and passes it to bind, which only runs the constructor. The
 * constructor fetches each view through ActivityClockNoticeBinding.find, so a missing id ends
 * construction with a NullPointerException that names it.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of activity_clock_my.xml, looked up by id. */
public final class ActivityClockMyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView ivRight;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView bt;

  /**
   * ivRight is declared a TextView, so the view with id iv_right must be a TextView or a subclass
   * of it. Because find's result is cast where it is assigned, a view of another class throws
   * ClassCastException on this line.
   */
  private ActivityClockMyBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.ivRight = ActivityClockNoticeBinding.find(rootView, R.id.iv_right);
    this.calendarLayout = ActivityClockNoticeBinding.find(rootView, R.id.calendar_layout);
    this.calendarView = ActivityClockNoticeBinding.find(rootView, R.id.calendar_view);
    this.refreshLayout = ActivityClockNoticeBinding.find(rootView, R.id.refresh_layout);
    this.recyclerView = ActivityClockNoticeBinding.find(rootView, R.id.recycler_view);
    // bottomView is kept as a plain View, so any view class with id bottom_view is accepted.
    this.bottomView = ActivityClockNoticeBinding.find(rootView, R.id.bottom_view);
    this.bt = ActivityClockNoticeBinding.find(rootView, R.id.bt);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockMyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached. Without a parent, the root's own layout_ attributes have no
    // parent to be resolved against.
    return bind(inflater.inflate(R.layout.activity_clock_my, null, false));
  }

  @NonNull
  public static ActivityClockMyBinding bind(@NonNull View rootView) {
    return new ActivityClockMyBinding(rootView);
  }
}
