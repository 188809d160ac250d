/*
 * Fills the fragment's five view fields and sends clicks on three of them to its onClick. The
 * constructor looks up each view by id and fails if a required one is missing. It keeps the
 * clickable views so unbind can detach their listeners. unbind clears the fragment's fields and
 * listeners, and it may run only once.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class Massage1Fragment_ViewBinding implements Unbinder {
  private Massage1Fragment target;

  private View viewRlSelect;

  private View viewTxtNext;

  private View viewTxtManagerPatient;

  @UiThread
  public Massage1Fragment_ViewBinding(final Massage1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.txtPatient = Utils.findRequiredViewAsType(source, R.id.txt_patient, "field 'txtPatient'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    viewRlSelect = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onClick'");
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    viewTxtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_manager_patient, "field 'txtManagerPatient' and method 'onClick'");
    target.txtManagerPatient = Utils.castView(view, R.id.txt_manager_patient, "field 'txtManagerPatient'", TextView.class);
    viewTxtManagerPatient = view;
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
    Massage1Fragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPatient = null;
    target.rlSelect = null;
    target.recyclerView = null;
    target.txtNext = null;
    target.txtManagerPatient = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    viewRlSelect.setOnClickListener(null);
    viewRlSelect = null;
    viewTxtNext.setOnClickListener(null);
    viewTxtNext = null;
    viewTxtManagerPatient.setOnClickListener(null);
    viewTxtManagerPatient = null;
  }
}
