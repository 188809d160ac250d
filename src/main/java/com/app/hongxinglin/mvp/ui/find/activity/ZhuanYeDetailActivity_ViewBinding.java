/*
 * Connects ZhuanYeDetailActivity's annotated fields to views found under a given root view and
 * routes clicks on the refresh text to the activity's onClick. The constructor looks up each id
 * and fails if a required view is missing or has the wrong type, and unbind clears the same fields
 * and the click listener so the activity stops referencing the views.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class ZhuanYeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private ZhuanYeDetailActivity target;

  /**
   * Kept so unbind can detach the click listener without looking the view up again.
   */
  private View refreshTimeView;

  @UiThread
  public ZhuanYeDetailActivity_ViewBinding(final ZhuanYeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtStartXue = Utils.findRequiredViewAsType(source, R.id.txtStartXue, "field 'txtStartXue'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtStartXueName = Utils.findRequiredViewAsType(source, R.id.txtStartXueName, "field 'txtStartXueName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtEndXue = Utils.findRequiredViewAsType(source, R.id.txtEndXue, "field 'txtEndXue'", TextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    // Looked up as a plain View first because it both fills a field and gets a click listener.
    view = Utils.findRequiredView(source, R.id.txtRefreshTime, "field 'txtRefreshTime' and method 'onClick'");
    target.txtRefreshTime = Utils.castView(view, R.id.txtRefreshTime, "field 'txtRefreshTime'", TextView.class);
    refreshTimeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so quick double taps do not issue several
    // refresh requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtEndXueName = Utils.findRequiredViewAsType(source, R.id.txtEndXueName, "field 'txtEndXueName'", TextView.class);
    target.linIntroduce = Utils.findRequiredViewAsType(source, R.id.linIntroduce, "field 'linIntroduce'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.coordinatour = Utils.findRequiredViewAsType(source, R.id.coordinatour, "field 'coordinatour'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanYeDetailActivity target = this.target;
    // A second unbind call fails here instead of nulling fields on an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the view tree be collected even if the activity object is kept alive
    // longer.
    target.header = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.superPlayerView = null;
    target.frameContent = null;
    target.txtDate = null;
    target.txtStartXue = null;
    target.txtStartTime = null;
    target.txtStartXueName = null;
    target.recyclerView = null;
    target.txtEndXue = null;
    target.txtEndTime = null;
    target.txtRefreshTime = null;
    target.txtEndXueName = null;
    target.linIntroduce = null;
    target.recyclerView1 = null;
    target.coordinatour = null;

    // Removing the listener breaks the view's reference back to the target through the anonymous
    // click listener.
    refreshTimeView.setOnClickListener(null);
    refreshTimeView = null;
  }
}
