/*
 * Gives typed access to the account closing layout's root and its apply button. Both inflate paths
 * end in bind, which checks that each required id exists; only then does the private constructor
 * look the views up and store them, so a binding is built only over a complete layout.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/** Binds activity_account_close: the apply button. */
public final class ActivityAccountCloseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCloseApply;

  private ActivityAccountCloseBinding(@NonNull View root) {
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException.
    this.rootView = (LinearLayout) root;
    this.btnCloseApply = root.findViewById(R.id.btn_close_apply);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root view itself rather than the parent;
    // adding it to the parent is left to addView. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_account_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityAccountCloseBinding bind(@NonNull View rootView) {
    // Checks ids in array order, so the exception names the first missing one, e.g.
    // btn_close_apply.
    for (int id : new int[]{R.id.btn_close_apply}) {
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
    }
    return new ActivityAccountCloseBinding(rootView);
  }
}
