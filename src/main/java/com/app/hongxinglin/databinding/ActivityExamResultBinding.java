/*
 * Binds activity_exam_result: a head image and eleven text views under a LinearLayout root. Both
 * inflate overloads lead to bind, which tries the twelve ids in a fixed order inside a labeled
 * block and keeps the id in progress in a local. The first null lookup breaks out of the block,
 * and the code after it turns that id into its resource name for a NullPointerException. When all
 * twelve are found, the views go to the private constructor in the same order.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ActivityExamResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTotalScore;

  @NonNull
  public final TextView txtExamName;

  @NonNull
  public final TextView txtCurriculumName;

  @NonNull
  public final TextView txtSubjectNumber;

  @NonNull
  public final TextView txtRightNumber;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtRetake;

  @NonNull
  public final TextView txtMedicalCard;

  /**
   * Argument order matches field order. Since eleven of the parameters are TextView, swapping two
   * of them in bind's call would still compile but put views into the wrong fields.
   */
  private ActivityExamResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead, @NonNull TextView txtNickName, @NonNull TextView txtScore, @NonNull TextView txtTotalScore, @NonNull TextView txtExamName, @NonNull TextView txtCurriculumName, @NonNull TextView txtSubjectNumber, @NonNull TextView txtRightNumber, @NonNull TextView txtDate, @NonNull TextView txtDetail, @NonNull TextView txtRetake, @NonNull TextView txtMedicalCard) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.txtNickName = txtNickName;
    this.txtScore = txtScore;
    this.txtTotalScore = txtTotalScore;
    this.txtExamName = txtExamName;
    this.txtCurriculumName = txtCurriculumName;
    this.txtSubjectNumber = txtSubjectNumber;
    this.txtRightNumber = txtRightNumber;
    this.txtDate = txtDate;
    this.txtDetail = txtDetail;
    this.txtRetake = txtRetake;
    this.txtMedicalCard = txtMedicalCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and addView does the attaching. Passing
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so its last value is still in scope after a break
    // and the throw below can read it.
    int id;
    missingId: {
      // For example, in a layout that has iv_head and txt_nick_name but no txt_score, two lookups
      // pass, id is left at txt_score, and the message names txt_score.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.txt_nick_name;
      TextView txtNickName = rootView.findViewById(id);
      if (txtNickName == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_total_score;
      TextView txtTotalScore = rootView.findViewById(id);
      if (txtTotalScore == null) {
        break missingId;
      }

      id = R.id.txt_exam_name;
      TextView txtExamName = rootView.findViewById(id);
      if (txtExamName == null) {
        break missingId;
      }

      id = R.id.txt_curriculum_name;
      TextView txtCurriculumName = rootView.findViewById(id);
      if (txtCurriculumName == null) {
        break missingId;
      }

      id = R.id.txt_subject_number;
      TextView txtSubjectNumber = rootView.findViewById(id);
      if (txtSubjectNumber == null) {
        break missingId;
      }

      id = R.id.txt_right_number;
      TextView txtRightNumber = rootView.findViewById(id);
      if (txtRightNumber == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_retake;
      TextView txtRetake = rootView.findViewById(id);
      if (txtRetake == null) {
        break missingId;
      }

      id = R.id.txt_medical_card;
      TextView txtMedicalCard = rootView.findViewById(id);
      if (txtMedicalCard == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The cast then requires a
      // LinearLayout root, or it throws ClassCastException.
      return new ActivityExamResultBinding((LinearLayout) rootView, ivHead, txtNickName, txtScore, txtTotalScore, txtExamName, txtCurriculumName, txtSubjectNumber, txtRightNumber, txtDate, txtDetail, txtRetake, txtMedicalCard);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
