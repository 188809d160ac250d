/*
 * Binds activity_medical_manager to its LinearLayout root and a single Button. inflate passes the
 * new tree to bind. bind checks that add_button exists, then the private constructor finds and
 * stores it a second time. The non-null field therefore depends on bind running first.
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

/** Binds activity_medical_manager: the add-patient button under the patient list. */
public final class ActivityMedicalManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * Private, so only bind builds instances. The root cast throws ClassCastException if the top
   * view is not a LinearLayout.
   */
  private ActivityMedicalManagerBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.addButton = root.findViewById(R.id.add_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_medical_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityMedicalManagerBinding bind(@NonNull View rootView) {
    // With only one required id, the message can only ever name add_button.
    if (rootView.findViewById(R.id.add_button) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.add_button));
    }
    return new ActivityMedicalManagerBinding(rootView);
  }
}
