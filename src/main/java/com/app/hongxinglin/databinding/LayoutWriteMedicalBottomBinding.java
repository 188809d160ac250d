/*
 * Binds layout_write_medical_bottom, a LinearLayout with two TextViews used as previous and next
 * buttons. inflate creates the view and passes it to bind. bind requires txtBack and then txtNext,
 * and throws naming the first one missing.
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

public final class LayoutWriteMedicalBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView prevButton;

  @NonNull
  public final TextView nextButton;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private LayoutWriteMedicalBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView prevButton, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteMedicalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteMedicalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_write_medical_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteMedicalBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // prevButton is bound to id txtBack and nextButton to txtNext. The field and id names
      // differ, so search by id when editing the XML.
      id = R.id.txtBack;
      TextView prevButton = rootView.findViewById(id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      return new LayoutWriteMedicalBottomBinding((LinearLayout) rootView, prevButton, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
