/*
 * Binds activity_exam_rank: an included title bar, a head image and two text views under a
 * LinearLayout root. inflate always goes through bind, which looks the views up one by one inside
 * a labeled block. The title bar view is wrapped by LayoutTitleBarBinding.bind as soon as it is
 * found, before the rest are checked. Any missing view breaks out of the block, and the last id
 * tried is reported in a NullPointerException.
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

public final class ActivityExamRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding made from the title_bar view, not the view itself.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtLearningTime;

  private ActivityExamRankBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBarBinding includeTitle, @NonNull ImageView ivHead, @NonNull TextView txtRank, @NonNull TextView txtLearningTime) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivHead = ivHead;
    this.txtRank = txtRank;
    this.txtLearningTime = txtLearningTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      // The view is taken as a plain View, and checking its class is left to
      // LayoutTitleBarBinding.bind.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs before iv_head is looked up, so an error raised by the nested bind comes out
      // ahead of any view missing later in the block.
      LayoutTitleBarBinding includeTitle_ = LayoutTitleBarBinding.bind(includeTitle);

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = rootView.findViewById(id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_learning_time;
      TextView txtLearningTime = rootView.findViewById(id);
      if (txtLearningTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException
      // after all four lookups succeeded.
      return new ActivityExamRankBinding((LinearLayout) rootView, includeTitle_, ivHead, txtRank, txtLearningTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
