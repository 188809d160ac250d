/*
 * Gives typed access to the account safety layout: a LinearLayout root with the phone row and the
 * account closing row. Both inflate paths end in bind, which checks that both ids exist before the
 * private constructor looks the rows up again and stores them.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/** Binds activity_account_safe: the phone row and the account closing row. */
public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtSafePhone;

  @NonNull
  public final TextView txtAccountClose;

  private ActivityAccountSafeBinding(@NonNull View root) {
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException.
    this.rootView = (LinearLayout) root;
    this.txtSafePhone = root.findViewById(R.id.txt_safe_phone);
    this.txtAccountClose = root.findViewById(R.id.txt_account_close);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root, not the parent; the root is
    // added to the parent by addView only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Checks in array order: a layout lacking both rows reports txt_safe_phone, because it is
    // checked first.
    for (int id : new int[]{R.id.txt_safe_phone, R.id.txt_account_close}) {
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
    }
    return new ActivityAccountSafeBinding(rootView);
  }
}
