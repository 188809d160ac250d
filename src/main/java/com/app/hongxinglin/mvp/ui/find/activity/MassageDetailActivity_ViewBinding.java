/*
 * Connects MassageDetailActivity's fields to the views in its inflated layout, and routes taps on
 * the attention, suggestion and issue rows to the activity's onClick. The constructor resolves
 * every view by id, and unbind later clears the same fields and detaches the three click
 * listeners. The two must run in that order, on the UI thread.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MassageDetailActivity_ViewBinding implements Unbinder {
  public MassageDetailActivity target;

  /**
   * The three clickable rows are kept here as well as in the activity, so unbind can still remove
   * their listeners after it has nulled the activity's fields.
   */
  public View rlAttentionView;

  public View rlSuggestView;

  public View rlIssueView;

  @UiThread
  public MassageDetailActivity_ViewBinding(final MassageDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, using the quoted description, if the id
    // is absent or the view is not of the given class.
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'txtPatientName'", TextView.class);
    target.txtMassageTime = Utils.findRequiredViewAsType(source, R.id.tv_massage_time, "field 'txtMassageTime'", TextView.class);
    target.txtMassageOption = Utils.findRequiredViewAsType(source, R.id.tv_massage_option, "field 'txtMassageOption'", TextView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.idFlowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'imgCover'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'imgPlay'", ImageView.class);
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'superPlayerView'", SuperPlayerView.class);
    target.frameVideo = Utils.findRequiredViewAsType(source, R.id.frame_video, "field 'frameVideo'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtCarfule = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'txtCarfule'", TextView.class);
    target.viewBottom1 = Utils.findRequiredView(source, R.id.view_bottom1, "field 'viewBottom1'");
    // The row is looked up as a plain View first and cast afterwards, so the same reference can
    // both fill rlAttention and receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_attention, "field 'rlAttention' and method 'onClick'");
    target.rlAttention = Utils.castView(view, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
    rlAttentionView = view;
    // The debouncing listener drops a second tap that arrives in quick succession. All three rows
    // forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'txtSuggest'", TextView.class);
    target.viewBottom2 = Utils.findRequiredView(source, R.id.view_bottom2, "field 'viewBottom2'");
    view = Utils.findRequiredView(source, R.id.rl_suggest, "field 'rlSuggest' and method 'onClick'");
    target.rlSuggest = Utils.castView(view, R.id.rl_suggest, "field 'rlSuggest'", RelativeLayout.class);
    rlSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'txtIssue'", TextView.class);
    target.viewBottom3 = Utils.findRequiredView(source, R.id.view_bottom3, "field 'viewBottom3'");
    view = Utils.findRequiredView(source, R.id.rl_issue, "field 'rlIssue' and method 'onClick'");
    target.rlIssue = Utils.castView(view, R.id.rl_issue, "field 'rlIssue'", RelativeLayout.class);
    rlIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'txtContent'", TextView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null. The order of steps matters: the
    // activity's fields are cleared, then the listeners are removed so the views no longer
    // reference the activity.
    MassageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPatientName = null;
    target.txtMassageTime = null;
    target.txtMassageOption = null;
    target.idFlowlayout = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.superPlayerView = null;
    target.frameVideo = null;
    target.recyclerView = null;
    target.txtCarfule = null;
    target.viewBottom1 = null;
    target.rlAttention = null;
    target.txtSuggest = null;
    target.viewBottom2 = null;
    target.rlSuggest = null;
    target.txtIssue = null;
    target.viewBottom3 = null;
    target.rlIssue = null;
    target.txtContent = null;
    target.frameContent = null;

    rlAttentionView.setOnClickListener(null);
    rlAttentionView = null;
    rlSuggestView.setOnClickListener(null);
    rlSuggestView = null;
    rlIssueView.setOnClickListener(null);
    rlIssueView = null;
  }
}
