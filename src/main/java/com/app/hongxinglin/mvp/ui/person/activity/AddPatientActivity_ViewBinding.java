/*
 * Connects AddPatientActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, casts it into the matching field, and gives five
 * of the views a debounced listener that forwards to the activity's single onClick. Those five
 * views are kept so unbind can detach their listeners. unbind clears every field and listener and
 * may run only once.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AddPatientActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared; a second unbind call then fails.
   */
  private AddPatientActivity activity;

  /**
   * Only the clickable views are kept, because unbind must remove their listeners; the other views
   * are just assigned into the activity.
   */
  private View okView;
  private View ageView;
  private View addressView;
  private View sexView;
  private View deleteView;

  @UiThread
  public AddPatientActivity_ViewBinding(AddPatientActivity target, View source) {
    this.activity = target;

    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    okView = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(okView, R.id.txt_ok, "field 'txtOk'", TextView.class);
    // Each listener passes the tapped view on unchanged, so onClick can tell the sources apart by
    // switching on view.getId().
    okView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    ageView = Utils.findRequiredView(source, R.id.rl_select_age, "field 'rlSelectAge' and method 'onClick'");
    target.rlSelectAge = Utils.castView(ageView, R.id.rl_select_age, "field 'rlSelectAge'", RelativeLayout.class);
    ageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
    target.editWork = Utils.findRequiredViewAsType(source, R.id.edit_work, "field 'editWork'", EditText.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    addressView = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onClick'");
    target.rlSelectAddress = Utils.castView(addressView, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    addressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    sexView = Utils.findRequiredView(source, R.id.rl_select_sex, "field 'rlSelectSex' and method 'onClick'");
    target.rlSelectSex = Utils.castView(sexView, R.id.rl_select_sex, "field 'rlSelectSex'", RelativeLayout.class);
    sexView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    deleteView = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onClick'");
    target.txtDelete = Utils.castView(deleteView, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPatientActivity target = activity;
    // Guards against a double unbind, since the views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.txtOk = null;
    target.editName = null;
    target.rlSelectAge = null;
    target.txtAge = null;
    target.editWork = null;
    target.txtAddress = null;
    target.rlSelectAddress = null;
    target.txtSex = null;
    target.rlSelectSex = null;
    target.txtDelete = null;

    // Removing the listeners drops their references to the activity before the views are released.
    okView.setOnClickListener(null);
    okView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
