/*
 * Binds the fragment_patient_2 layout, which carries eight edit fields, eight labels, three
 * history layouts, a recycler and an included bottom section. inflate builds the view tree and
 * passes the root to bind. bind then checks twenty-one ids one by one in a fixed order and stops
 * at the first missing view, throwing a NullPointerException with its resource name. Field numbers
 * follow lookup order, not any pairing between labels and fields, so editText1 and textView1 come
 * from unrelated ids. The bottom section is exposed as a nested LayoutWriteMedicalBottomBinding
 * rather than a plain view.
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

public final class FragmentPatient2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.et_western_medicine; the other edit fields follow in bind's order, e.g.
   * editText7 is et_complaint and editText8 is et_chinese_medicine.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final EditText editText8;

  /**
   * linearLayout1 to linearLayout3 come from layout_history_show, layout_history_edit and
   * layout_history_more, in that order.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Wrapper over the view with id R.id.layout_bottom, created by
   * LayoutWriteMedicalBottomBinding.bind inside this class's bind.
   */
  @NonNull
  public final LayoutWriteMedicalBottomBinding bottomBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textView1 to textView8 are labels looked up in bind's order, from tv_label_complaint through
   * tv_label_personal_history; textView3 and textView4 are the physical and auxiliary labels.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Stores each argument as given with no checks; bind is the path that guarantees every one is
   * non-null.
   */
  public FragmentPatient2Binding(@NonNull LinearLayout rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4,
      @NonNull EditText editText5, @NonNull EditText editText6, @NonNull EditText editText7,
      @NonNull EditText editText8, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LayoutWriteMedicalBottomBinding bottomBinding, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.bottomBinding = bottomBinding;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; when attachToParent is true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_patient_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatient2Binding bind(@NonNull View rootView) {
    // Set before every lookup so that a break leaves it pointing at the view that was absent.
    int id;
    missingId: {
      // Edit fields are checked first, so a layout missing both an edit field and a label reports
      // the edit field.
      id = R.id.et_western_medicine;
      EditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.et_personal_history;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.et_illness_report;
      EditText editText3 = rootView.findViewById(id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.et_mc_history;
      EditText editText4 = rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.et_family_history;
      EditText editText5 = rootView.findViewById(id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.et_illness_history;
      EditText editText6 = rootView.findViewById(id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.et_complaint;
      EditText editText7 = rootView.findViewById(id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.et_chinese_medicine;
      EditText editText8 = rootView.findViewById(id);
      if (editText8 == null) {
        break missingId;
      }

      // Reached only when all eight edit fields were found; a missing history layout is reported
      // next.
      id = R.id.layout_history_show;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.layout_history_edit;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.layout_history_more;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View bottomBinding = rootView.findViewById(id);
      if (bottomBinding == null) {
        break missingId;
      }
      // Only reached with a non-null view, so the nested binding is always built from the real
      // included section before the recycler lookup.
      LayoutWriteMedicalBottomBinding bottomBinding_ = LayoutWriteMedicalBottomBinding.bind(bottomBinding);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Labels are looked up last, and the order here alone sets which id becomes textView1
      // through textView8.
      id = R.id.tv_label_complaint;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_label_illness_report;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_label_physical;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_label_auxiliary;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_label_family_history;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_label_mc_history;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_label_illness_history;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_label_personal_history;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type
      // would compile but bind the wrong views.
      return new FragmentPatient2Binding((LinearLayout) rootView, editText1, editText2, editText3,
          editText4, editText5, editText6, editText7, editText8, linearLayout1, linearLayout2,
          linearLayout3, bottomBinding_, recyclerView, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8);
    }
    // For example, a layout without R.id.tv_label_auxiliary passes all earlier checks, leaves id
    // at that value and throws with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
