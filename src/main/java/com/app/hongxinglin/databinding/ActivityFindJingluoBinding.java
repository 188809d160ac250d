/*
 * Binds three text views inside the LinearLayout root of activity_find_jingluo. The only way to
 * get one is the three-argument inflate, which inflates, attaches if asked, and calls the private
 * constructor directly; there is no bind method and no one-argument inflate.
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

/** The views of activity_find_jingluo: the bar above the meridian grid (filters and search). */
public final class ActivityFindJingluoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvAdd;
  @NonNull
  public final TextView tvBtn1;
  @NonNull
  public final TextView tvBtn2;

  /**
   * Fields take whatever findViewById returns for each id, with no missing-view check of the kind
   * the bind methods in this package make.
   */
  private ActivityFindJingluoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvAdd = rootView.findViewById(R.id.tv_add);
    tvBtn1 = rootView.findViewById(R.id.tv_btn1);
    tvBtn2 = rootView.findViewById(R.id.tv_btn2);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindJingluoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_jingluo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException; with attachToParent
    // true the root is already in the parent at that point.
    return new ActivityFindJingluoBinding((LinearLayout) root);
  }
}
