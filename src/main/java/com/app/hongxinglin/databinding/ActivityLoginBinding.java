/*
 * Holds the activity_login LinearLayout root and five views found under it, produced by c or
 * inflate, which both end in bind. bind looks each id up once, in a fixed order, and hands the
 * found views straight to the constructor, so no second lookup happens. Each single-letter field
 * receives the view found at the matching step of bind, not at a step implied by the letter order
 * of the ids. The first id that resolves to nothing ends the build with a NullPointerException.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds activity_login: WeChat login, the agreement box with its two documents, the version.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** opens the user agreement */
  @NonNull
  public final TextView b;

  /** agreement accepted */
  @NonNull
  public final CheckBox c;

  /** WeChat login */
  @NonNull
  public final TextView d;

  /** opens the privacy policy */
  @NonNull
  public final TextView e;

  /** app version */
  @NonNull
  public final TextView f;

  /**
   * Stores the given views as they are. Only bind checks for null, so anyone calling this public
   * constructor directly must supply non-null views themselves.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull CheckBox c, @NonNull TextView d, @NonNull TextView e, @NonNull TextView f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding c(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards only if asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view.
    missingId: {
      id = R.id.iv_phone;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_login_version;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, b, c, d, e, f);
    }
    // Runs only after a break, since the success path returns inside the block. Turning id into
    // its full resource name needs the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
