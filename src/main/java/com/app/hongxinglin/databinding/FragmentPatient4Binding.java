/*
 * Binds fragment_patient_4, a LinearLayout root whose twelve required children are stored in
 * fields b to m. The static method c inflates the layout and calls bind. bind looks each id up in
 * a fixed order, wraps layout_bottom in a LayoutWriteMedicalBottomBinding, and throws naming the
 * first id it cannot find; otherwise it passes every view to the private constructor.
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

public final class FragmentPatient4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText b;

  @NonNull
  public final EditText c;

  @NonNull
  public final TextView d;

  /**
   * Nested binding made by LayoutWriteMedicalBottomBinding.bind from the view under layout_bottom.
   */
  @NonNull
  public final LayoutWriteMedicalBottomBinding e;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  private FragmentPatient4Binding(@NonNull LinearLayout rootView, @NonNull EditText b, @NonNull EditText c, @NonNull TextView d, @NonNull LayoutWriteMedicalBottomBinding e, @NonNull RecyclerView f, @NonNull RecyclerView g, @NonNull TextView h, @NonNull TextView i, @NonNull LinearLayout j, @NonNull LinearLayout k, @NonNull TextView l, @NonNull TextView m) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The static method c and the field c share a name, which Java allows because methods and fields
   * live in separate namespaces; callers reach this one as FragmentPatient4Binding.c(...).
   */
  @NonNull
  public static FragmentPatient4Binding c(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatient4Binding bind(@NonNull View rootView) {
    int id;
    // The order of checks runs et_special_operation, et_diagnosis_effect, tv_org_arrow,
    // layout_bottom, rv_treatment_plan, rv_treatment_effect, the two hint texts,
    // tv_choose_mechanism, tv_org_choose, tv_mechanism, tv_org; a layout lacking only
    // rv_treatment_effect exits with id equal to R.id.rv_treatment_effect.
    missingId: {
      id = R.id.et_special_operation;
      EditText b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.et_diagnosis_effect;
      EditText c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tv_org_arrow;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }
      // Wrapped right after its own check, so anything the nested bind throws comes before the
      // checks on rv_treatment_plan and the later ids.
      LayoutWriteMedicalBottomBinding e_ = LayoutWriteMedicalBottomBinding.bind(e);

      id = R.id.rv_treatment_plan;
      RecyclerView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.rv_treatment_effect;
      RecyclerView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.tv_hint_example;
      TextView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tv_hint_example2;
      TextView i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tv_choose_mechanism;
      // j and k are looked up as LinearLayout under tv_choose_mechanism and tv_org_choose; a view
      // of another class there throws ClassCastException at this assignment.
      LinearLayout j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.tv_org_choose;
      LinearLayout k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.tv_mechanism;
      TextView l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView m = rootView.findViewById(id);
      if (m == null) {
        break missingId;
      }

      return new FragmentPatient4Binding((LinearLayout) rootView, b, c, d, e_, f, g, h, i, j, k, l, m);
    }
    // getResourceName turns the stored id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
