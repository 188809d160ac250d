/*
 * Binds activity_config_url, a LinearLayout holding two groups of controls. One is a password
 * container with its field and confirm button; the other is an environment container with a radio
 * group and two buttons. bind checks all seven ids in field order and throws NullPointerException
 * naming the first missing one, then calls the private constructor, which looks each view up
 * again. Both inflate overloads go through bind, so every binding has passed those checks.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/** Binds activity_config_url: the password step, then the environment choice. */
public final class ActivityConfigUrlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Button btnConfirmPassword;

  @NonNull
  public final LinearLayout llEnv;

  @NonNull
  public final RadioGroup rgEnv;

  @NonNull
  public final Button btnSwitchEnv;

  @NonNull
  public final Button btnOtherSettings;

  /**
   * The root cast runs only after bind's seven checks pass, so a root that is not a LinearLayout
   * shows up as ClassCastException, not as a missing-view error.
   */
  private ActivityConfigUrlBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.llPassword = root.findViewById(R.id.ll_password);
    this.etPassword = root.findViewById(R.id.et_password);
    this.btnConfirmPassword = root.findViewById(R.id.btn_confirm_password);
    this.llEnv = root.findViewById(R.id.ll_env);
    // bind checked only that rg_env is present. A view of another class than RadioGroup throws
    // ClassCastException on this assignment.
    this.rgEnv = root.findViewById(R.id.rg_env);
    this.btnSwitchEnv = root.findViewById(R.id.btn_switch_env);
    this.btnOtherSettings = root.findViewById(R.id.btn_other_settings);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater for layout parameters only, and attaching happens
    // through addView. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_config_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityConfigUrlBinding bind(@NonNull View rootView) {
    // For example, in a layout that lacks ll_env and rg_env, the first three checks pass and the
    // message names ll_env.
    if (rootView.findViewById(R.id.ll_password) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_password));
    }
    if (rootView.findViewById(R.id.et_password) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.et_password));
    }
    if (rootView.findViewById(R.id.btn_confirm_password) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_confirm_password));
    }
    if (rootView.findViewById(R.id.ll_env) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_env));
    }
    if (rootView.findViewById(R.id.rg_env) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rg_env));
    }
    if (rootView.findViewById(R.id.btn_switch_env) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_switch_env));
    }
    if (rootView.findViewById(R.id.btn_other_settings) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_other_settings));
    }
    return new ActivityConfigUrlBinding(rootView);
  }
}
