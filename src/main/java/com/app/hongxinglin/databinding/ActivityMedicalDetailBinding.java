/*
 * Binds activity_medical_detail: a LinearLayout root, two nested LinearLayouts and three TextViews
 * found by id. inflate creates the tree and passes it to bind. bind looks up the five ids in a
 * fixed order, and each lookup stores its id in a shared local before the null test. As soon as
 * one lookup returns null, control leaves the labelled block and the stored id is turned into a
 * resource name for a NullPointerException. Only when all five lookups succeed are the views
 * handed, in the same order, to the private constructor.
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

public final class ActivityMedicalDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView inputButton;

  @NonNull
  public final LinearLayout manageLayout;

  @NonNull
  public final TextView addFuzhenButton;

  @NonNull
  public final TextView submitButton;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument. The
   * argument order must match the lookup order in bind.
   */
  private ActivityMedicalDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout, @NonNull TextView inputButton, @NonNull LinearLayout manageLayout, @NonNull TextView addFuzhenButton, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.inputButton = inputButton;
    this.manageLayout = manageLayout;
    this.addFuzhenButton = addFuzhenButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation and only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medical_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets all five null tests share the single throw below. Any early break
    // leaves id holding the failed lookup, so if manage_layout is absent the message names
    // manage_layout even when later ids are also missing.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.input_button;
      TextView inputButton = rootView.findViewById(id);
      if (inputButton == null) {
        break missingId;
      }

      id = R.id.manage_layout;
      LinearLayout manageLayout = rootView.findViewById(id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.addFuzhen_button;
      TextView addFuzhenButton = rootView.findViewById(id);
      if (addFuzhenButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityMedicalDetailBinding((LinearLayout) rootView, addLayout, inputButton, manageLayout, addFuzhenButton, submitButton);
    }
    // Only reached by a break; the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
