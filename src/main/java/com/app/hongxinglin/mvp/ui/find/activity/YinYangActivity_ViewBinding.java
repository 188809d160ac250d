/*
 * Connects YinYangActivity's view fields and its enter-button handler to the views of a given
 * layout. The constructor looks up each id in source, checks the view's type, and assigns it to
 * the matching field on the target. The enter view also gets a click listener that forwards to
 * target.onClick. unbind undoes this by clearing the fields and that listener, and may run only
 * once per binding.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class YinYangActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the bindings as cleared.
   */
  public YinYangActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's txtWrite
   * field has been nulled.
   */
  public View txtWriteView;

  /**
   * Must run on the main thread; a missing or wrongly typed view makes the lookup throw, and the
   * quoted description names the field in that error.
   */
  @UiThread
  public YinYangActivity_ViewBinding(final YinYangActivity target, View source) {
    this.target = target;

    View view;
    target.txtMaikou = Utils.findRequiredViewAsType(source, R.id.txt_maikou, "field 'txtMaikou'", TextView.class);
    target.radioMaikou1 = Utils.findRequiredViewAsType(source, R.id.radio_maikou1, "field 'radioMaikou1'", RadioButton.class);
    target.radioMaikou2 = Utils.findRequiredViewAsType(source, R.id.radio_maikou2, "field 'radioMaikou2'", RadioButton.class);
    target.radioMaikou3 = Utils.findRequiredViewAsType(source, R.id.radio_maikou3, "field 'radioMaikou3'", RadioButton.class);
    target.txtQiangruo = Utils.findRequiredViewAsType(source, R.id.txt_qiangruo, "field 'txtQiangruo'", TextView.class);
    target.radiaoQiangruo1 = Utils.findRequiredViewAsType(source, R.id.radiao_qiangruo1, "field 'radiaoQiangruo1'", RadioButton.class);
    target.radiaoQiangruo2 = Utils.findRequiredViewAsType(source, R.id.radiao_qiangruo2, "field 'radiaoQiangruo2'", RadioButton.class);
    target.txtRenyin = Utils.findRequiredViewAsType(source, R.id.txt_renyin, "field 'txtRenyin'", TextView.class);
    target.radiaoRenyin1 = Utils.findRequiredViewAsType(source, R.id.radiao_renyin1, "field 'radiaoRenyin1'", RadioButton.class);
    target.radiaoRenyin2 = Utils.findRequiredViewAsType(source, R.id.radiao_renyin2, "field 'radiaoRenyin2'", RadioButton.class);
    target.radiaoRenyin3 = Utils.findRequiredViewAsType(source, R.id.radiao_renyin3, "field 'radiaoRenyin3'", RadioButton.class);
    // This view is fetched untyped first because it serves both the field and the click handler,
    // and is then cast for the field.
    view = Utils.findRequiredView(source, R.id.txt_write, "field 'txtWrite' and method 'onClick'");
    target.txtWrite = Utils.castView(view, R.id.txt_write, "field 'txtWrite'", TextView.class);
    txtWriteView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onClick, so a quick
    // double tap on enter does not start the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radio_Group1, "field 'radioGroup1'", RadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radio_Group2, "field 'radioGroup2'", RadioGroup.class);
    target.radioGroup3 = Utils.findRequiredViewAsType(source, R.id.radio_Group3, "field 'radioGroup3'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinYangActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.txtMaikou = null;
    target.radioMaikou1 = null;
    target.radioMaikou2 = null;
    target.radioMaikou3 = null;
    target.txtQiangruo = null;
    target.radiaoQiangruo1 = null;
    target.radiaoQiangruo2 = null;
    target.txtRenyin = null;
    target.radiaoRenyin1 = null;
    target.radiaoRenyin2 = null;
    target.radiaoRenyin3 = null;
    target.txtWrite = null;
    target.radioGroup1 = null;
    target.radioGroup2 = null;
    target.radioGroup3 = null;

    // Detaching the listener drops the anonymous listener's reference to the target.
    txtWriteView.setOnClickListener(null);
    txtWriteView = null;
  }
}
