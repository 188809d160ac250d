/*
 * Wraps the activity_search_jingluo layout, whose root must be a LinearLayout, and holds the
 * search box, the clear and delete views, the history header and the history tag flow. inflate
 * builds the view tree and hands the root straight to the private constructor, which looks up each
 * child once; there is no separate bind step.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/** The views of activity_search_jingluo: the search box and the search history. */
public final class ActivitySearchJingluoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final View ivClear;
  @NonNull
  public final View historyHeader;
  @NonNull
  public final View ivDelete;
  @NonNull
  public final TagFlowLayout flowLayout;

  private ActivitySearchJingluoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    etSearch = rootView.findViewById(R.id.et_search);
    ivClear = rootView.findViewById(R.id.iv_clear);
    historyHeader = rootView.findViewById(R.id.history_header);
    ivDelete = rootView.findViewById(R.id.iv_delete);
    flowLayout = rootView.findViewById(R.id.flow_layout);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchJingluoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the addView below, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_jingluo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivitySearchJingluoBinding((LinearLayout) root);
  }
}
