/*
 * Butter Knife binding for HealthReportActivity. The constructor looks up each view by id in the
 * source view and assigns it to the activity's public field, and unbind clears those fields again.
 * A lookup throws if the id is missing or the view has another type, so the layout must contain
 * every one of these ids with the matching view class.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.FanChartView;
import com.app.hongxinglin.view.HistogramView;

public class HealthReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the binding as released.
   */
  public HealthReportActivity target;

  @UiThread
  public HealthReportActivity_ViewBinding(HealthReportActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view cannot be found or cast.
    target.txtPatientInfo = Utils.findRequiredViewAsType(source, R.id.txt_patient_info, "field 'txtPatientInfo'", TextView.class);
    target.fanCharView = Utils.findRequiredViewAsType(source, R.id.fanCharView, "field 'fanCharView'", FanChartView.class);
    target.txtSeekMonth = Utils.findRequiredViewAsType(source, R.id.txt_seek_month, "field 'txtSeekMonth'", TextView.class);
    target.txtSeekCount = Utils.findRequiredViewAsType(source, R.id.txt_seek_count, "field 'txtSeekCount'", TextView.class);
    target.txtMassageMonth = Utils.findRequiredViewAsType(source, R.id.txt_massage_month, "field 'txtMassageMonth'", TextView.class);
    target.txtMassageCount = Utils.findRequiredViewAsType(source, R.id.txt_massage_count, "field 'txtMassageCount'", TextView.class);
    target.fanCharView1 = Utils.findRequiredViewAsType(source, R.id.fanCharView1, "field 'fanCharView1'", FanChartView.class);
    target.histogramView = Utils.findRequiredViewAsType(source, R.id.histogramView, "field 'histogramView'", HistogramView.class);
    target.txtMassageAttention = Utils.findRequiredViewAsType(source, R.id.txt_massage_attention, "field 'txtMassageAttention'", TextView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.linEmpty1 = Utils.findRequiredViewAsType(source, R.id.lin_empty1, "field 'linEmpty1'", LinearLayout.class);
    target.linEmpty2 = Utils.findRequiredViewAsType(source, R.id.lin_empty2, "field 'linEmpty2'", LinearLayout.class);
    target.linAll = Utils.findRequiredViewAsType(source, R.id.lin_all, "field 'linAll'", LinearLayout.class);
    target.linIssue = Utils.findRequiredViewAsType(source, R.id.lin_issue, "field 'linIssue'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind call throw IllegalStateException
    // instead of running twice.
    HealthReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the views be released even while the activity object is
    // still referenced.
    target.txtPatientInfo = null;
    target.fanCharView = null;
    target.txtSeekMonth = null;
    target.txtSeekCount = null;
    target.txtMassageMonth = null;
    target.txtMassageCount = null;
    target.fanCharView1 = null;
    target.histogramView = null;
    target.txtMassageAttention = null;
    target.linEmpty = null;
    target.linEmpty1 = null;
    target.linEmpty2 = null;
    target.linAll = null;
    target.linIssue = null;
  }
}
