/*
 * Attaches views from ExamIntroduceActivity's layout to its seventeen public view fields. It also
 * wires four views (lin_sort, btn_start, lin_class and txt_share) to the activity's onClick
 * through debounced listeners. Each of those four views is kept in a field here so unbind can
 * detach its listener after the activity's fields are cleared. The constructor needs the inflated
 * layout as source; unbind reverses everything and may run only once.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExamIntroduceActivity_ViewBinding implements Unbinder {
  public ExamIntroduceActivity target;

  /**
   * These four fields hold the clickable views separately from the activity's fields; shareView
   * has no matching activity field, because txt_share is bound only for its click.
   */
  public View linSortView;

  public View btnStartView;

  public View linClassView;

  public View shareView;

  @UiThread
  public ExamIntroduceActivity_ViewBinding(final ExamIntroduceActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: found once, cast to the field's
    // type, stored here, then given its listener.
    View view;
    // A missing id throws an exception naming the field while this constructor runs; the typed
    // lookups and castView also fail when a view is not of the expected class, for example if
    // btn_start were not a TextView.
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'txtLike'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txt_title_name, "field 'txtTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sort, "field 'linSort' and method 'onClick'");
    target.linSort = Utils.castView(view, R.id.lin_sort, "field 'linSort'", LinearLayout.class);
    linSortView = view;
    // Rapid repeat taps are dropped before they reach target.onClick, so a double tap on the row
    // does not open the rank screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTimeExam = Utils.findRequiredViewAsType(source, R.id.txt_time_exam, "field 'txtTimeExam'", TextView.class);
    target.txtCountExam = Utils.findRequiredViewAsType(source, R.id.txt_count_exam, "field 'txtCountExam'", TextView.class);
    target.txtNumberExam = Utils.findRequiredViewAsType(source, R.id.txt_number_exam, "field 'txtNumberExam'", TextView.class);
    target.txtExamDetail = Utils.findRequiredViewAsType(source, R.id.txt_exam_detail, "field 'txtExamDetail'", WebView.class);
    target.imgClass = Utils.findRequiredViewAsType(source, R.id.img_class, "field 'imgClass'", ImageView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_class_name, "field 'txtClassName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.txtPersonCount = Utils.findRequiredViewAsType(source, R.id.txt_person_count, "field 'txtPersonCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", TextView.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_class, "field 'linClass' and method 'onClick'");
    target.linClass = Utils.castView(view, R.id.lin_class, "field 'linClass'", RelativeLayout.class);
    linClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtClassContentName = Utils.findRequiredViewAsType(source, R.id.txt_class_content_name, "field 'txtClassContentName'", TextView.class);
    target.txtGuanLian = Utils.findRequiredViewAsType(source, R.id.txt_guan_lian, "field 'txtGuanLian'", TextView.class);
    // Looked up only for its click, so the error description names just the onClick method.
    view = Utils.findRequiredView(source, R.id.txt_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamIntroduceActivity target = this.target;
    // Guards against a second unbind; because target is set to null right after this check, a
    // repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLike = null;
    target.imgCover = null;
    target.txtTime = null;
    target.txtTitleName = null;
    target.linSort = null;
    target.txtTimeExam = null;
    target.txtCountExam = null;
    target.txtNumberExam = null;
    target.txtExamDetail = null;
    target.imgClass = null;
    target.txtClassName = null;
    target.smartRefreshLayout = null;
    target.txtPersonCount = null;
    target.btnStart = null;
    target.linClass = null;
    target.txtClassContentName = null;
    target.txtGuanLian = null;

    // Listeners are removed through the copies kept here, since the activity's fields were just
    // cleared. Each anonymous listener captures target, so a view that kept its listener would
    // still reference the activity.
    linSortView.setOnClickListener(null);
    linSortView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    linClassView.setOnClickListener(null);
    linClassView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
