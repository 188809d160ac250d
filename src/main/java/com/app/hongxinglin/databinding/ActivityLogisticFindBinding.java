/*
 * Binds the activity_logistic_find tree: a LinearLayout root plus the keyword input and the find
 * button. inflate hands the new tree to bind, which checks both ids and then calls the private
 * constructor. The constructor repeats the two lookups and stores the results. The fields can
 * therefore be treated as non-null only because bind rejected any tree missing either id.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/** Binds activity_logistic_find: the keyword input and the find button. */
public final class ActivityLogisticFindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editLogisticKeyword;

  @NonNull
  public final Button btnLogisticFind;

  /**
   * Private, so it only runs after bind's checks. The cast fails with ClassCastException if the
   * layout's top view is not a LinearLayout.
   */
  private ActivityLogisticFindBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.editLogisticKeyword = root.findViewById(R.id.edit_logistic_keyword);
    this.btnLogisticFind = root.findViewById(R.id.btn_logistic_find);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards only on request, so attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_logistic_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityLogisticFindBinding bind(@NonNull View rootView) {
    // Checks keyword input before button. If both are missing, the message names
    // edit_logistic_keyword.
    for (int id : new int[]{R.id.edit_logistic_keyword, R.id.btn_logistic_find}) {
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
    }
    return new ActivityLogisticFindBinding(rootView);
  }
}
