/*
 * Gives typed access to the phone binding layout's five views under a LinearLayout root. Both
 * inflate paths and the shorthand c end in bind. bind checks the five ids one by one in a fixed
 * order and throws on the first one that is absent. Only after all five pass does the private
 * constructor look up each view again and store it.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;
import com.app.hongxinglin.view.CountDownTextView;

/** Binds activity_bind_phone: b bind button, c code, d phone, e calling code, f get-code countdown. */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button b;

  @NonNull
  public final EditText c;

  @NonNull
  public final EditText d;

  @NonNull
  public final TextView e;

  @NonNull
  public final CountDownTextView f;

  /**
   * Called only from bind after every id was found, so when built through bind none of these
   * fields is null.
   */
  private ActivityBindPhoneBinding(@NonNull View root) {
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException.
    this.rootView = (LinearLayout) root;
    this.b = root.findViewById(R.id.btn_bind);
    this.c = root.findViewById(R.id.edit_code);
    this.d = root.findViewById(R.id.edit_phone);
    this.e = root.findViewById(R.id.txt_code);
    // The assignment casts the view to CountDownTextView, so a plain TextView under txt_get_code
    // throws ClassCastException.
    this.f = root.findViewById(R.id.txt_get_code);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The same as inflate(inflater). */
  @NonNull
  public static ActivityBindPhoneBinding c(@NonNull LayoutInflater inflater) {
    return inflate(inflater);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; it is added to the parent only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // This order decides which id the message names: a layout missing both edit_code and txt_code
    // reports edit_code, because edit_code is checked earlier.
    if (rootView.findViewById(R.id.btn_bind) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_bind));
    }
    if (rootView.findViewById(R.id.edit_code) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.edit_code));
    }
    if (rootView.findViewById(R.id.edit_phone) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.edit_phone));
    }
    if (rootView.findViewById(R.id.txt_code) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txt_code));
    }
    if (rootView.findViewById(R.id.txt_get_code) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txt_get_code));
    }
    // The constructor repeats the five lookups bind has just made, so each view is found twice per
    // bind.
    return new ActivityBindPhoneBinding(rootView);
  }
}
