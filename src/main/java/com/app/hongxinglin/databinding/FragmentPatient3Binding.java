/*
 * Binds the fragment_patient_3 layout: inflate builds the tree and calls bind, which looks up
 * seven required ids in order and wraps the included bottom section in its own
 * LayoutWriteMedicalBottomBinding. Any missing view stops bind at that point and yields a
 * NullPointerException naming it. Otherwise the constructor receives every view plus the root cast
 * to LinearLayout.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class FragmentPatient3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * From R.id.txt_diagnosis_label; textView2 and textView3 come from tv_label_complaint and
   * txt_disease.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LayoutWriteMedicalBottomBinding bottomBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.layout_choose_first and typed here as a LinearLayout; a different view type
   * under that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public FragmentPatient3Binding(@NonNull LinearLayout rootView, @NonNull TextView textView1,
      @NonNull EditText editText, @NonNull LayoutWriteMedicalBottomBinding bottomBinding,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.editText = editText;
    this.bottomBinding = bottomBinding;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatient3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient_3, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatient3Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which required view was absent.
    int id;
    missingId: {
      id = R.id.txt_diagnosis_label;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.et_diagnosis;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View bottomBinding = rootView.findViewById(id);
      if (bottomBinding == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind gets the included view itself; the
      // recycler lookup continues only after it returns.
      LayoutWriteMedicalBottomBinding bottomBinding_ = LayoutWriteMedicalBottomBinding.bind(bottomBinding);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout_choose_first;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_label_complaint;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_disease;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Parameter order must match the constructor; the two TextView arguments after linearLayout
      // are easy to swap unnoticed.
      return new FragmentPatient3Binding((LinearLayout) rootView, textView1, editText,
          bottomBinding_, recyclerView, linearLayout, textView2, textView3);
    }
    // E.g. with R.id.et_diagnosis absent, the label lookup succeeds, id is left at et_diagnosis,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
