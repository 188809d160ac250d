/*
 * Binds activity_study_rank: a LinearLayout root with an included title bar, a head image, a sort
 * text and a study-time text. Both inflate overloads end in bind, which checks each id in a fixed
 * order, wraps the title bar in its own binding, and throws naming the first id it cannot find.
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

public final class ActivityStudyRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding of the included title bar layout, built from the view found under title_bar.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView txtSort;

  @NonNull
  public final TextView txtStudyTime;

  private ActivityStudyRankBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBarBinding titleBar, @NonNull ImageView imgHead, @NonNull TextView txtSort, @NonNull TextView txtStudyTime) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.imgHead = imgHead;
    this.txtSort = txtSort;
    this.txtStudyTime = txtStudyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_study_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyRankBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks sets which id the error names: a layout lacking both img_head and
    // txt_study_time reports img_head.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included view is handed to LayoutTitleBarBinding.bind before the later lookups run, so
      // any exception from that call surfaces ahead of the checks on img_head, txt_sort and
      // txt_study_time.
      LayoutTitleBarBinding titleBar_ = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.txt_sort;
      TextView txtSort = rootView.findViewById(id);
      if (txtSort == null) {
        break missingId;
      }

      id = R.id.txt_study_time;
      TextView txtStudyTime = rootView.findViewById(id);
      if (txtStudyTime == null) {
        break missingId;
      }

      return new ActivityStudyRankBinding((LinearLayout) rootView, titleBar_, imgHead, txtSort, txtStudyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
