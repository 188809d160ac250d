/*
 * Wraps the inflated activity_issue tree as a LinearLayout root plus four typed views, so callers
 * reach them without their own findViewById calls. Instances come from inflate, which calls bind,
 * which calls the private constructor. bind first checks that every one of the four ids resolves
 * under the root. The constructor then looks the same ids up again and stores the results, so the
 * non-null fields depend on bind's check having passed.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/** Binds activity_issue: the feedback kinds, content and phone inputs, and the submit button. */
public final class ActivityIssueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup groupIssueType;

  @NonNull
  public final EditText editIssueContent;

  @NonNull
  public final EditText editIssuePhone;

  @NonNull
  public final Button btnIssueSubmit;

  /**
   * Private, so every instance passes through bind first. The cast throws ClassCastException if
   * the layout's top view is not a LinearLayout.
   */
  private ActivityIssueBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.groupIssueType = root.findViewById(R.id.group_issue_type);
    this.editIssueContent = root.findViewById(R.id.edit_issue_content);
    this.editIssuePhone = root.findViewById(R.id.edit_issue_phone);
    this.btnIssueSubmit = root.findViewById(R.id.btn_issue_submit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here (false); parent only supplies layout params. The view is added
    // afterwards only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityIssueBinding bind(@NonNull View rootView) {
    // Ids are checked in array order and the first failure throws. If edit_issue_phone and
    // btn_issue_submit were both absent, the message would name edit_issue_phone.
    for (int id : new int[]{R.id.group_issue_type, R.id.edit_issue_content, R.id.edit_issue_phone, R.id.btn_issue_submit}) {
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
    }
    return new ActivityIssueBinding(rootView);
  }
}
