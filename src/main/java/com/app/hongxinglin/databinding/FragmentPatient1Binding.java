/*
 * Binds the fragment_patient_1 layout: inflate builds the tree and passes the root to bind. bind
 * finds each required view by id in a fixed order and throws a NullPointerException naming the
 * first one missing. The included bottom view is not stored as a plain view but wrapped into its
 * own LayoutWriteMedicalBottomBinding, so callers reach its children through bottomBinding.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentPatient1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the view with id R.id.layout_bottom, not a View itself.
   */
  @NonNull
  public final LayoutWriteMedicalBottomBinding bottomBinding;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  public FragmentPatient1Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutWriteMedicalBottomBinding bottomBinding,
      @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bottomBinding = bottomBinding;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatient1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient_1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatient1Binding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; each failed check breaks out with it still set, so
    // the message below names the right view.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      View bottomBinding = rootView.findViewById(id);
      if (bottomBinding == null) {
        break missingId;
      }
      // Runs only after the null check passes, so the nested bind always receives a real view; the
      // lookups of the choose layouts resume afterwards.
      LayoutWriteMedicalBottomBinding bottomBinding_ = LayoutWriteMedicalBottomBinding.bind(bottomBinding);

      id = R.id.layout_choose_first;
      RelativeLayout firstRelativeLayout = rootView.findViewById(id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.layout_choose_second;
      RelativeLayout secondRelativeLayout = rootView.findViewById(id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.txt_patient;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new FragmentPatient1Binding((LinearLayout) rootView, bottomBinding_,
          firstRelativeLayout, secondRelativeLayout, textView, textView2);
    }
    // E.g. a layout without R.id.txt_time leaves id at that value and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
