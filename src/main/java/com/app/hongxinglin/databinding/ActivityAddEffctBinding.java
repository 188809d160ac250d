/*
 * Gives typed access to the activity_add_effct layout: a LinearLayout root holding a title bar, a
 * text input and a list. bind looks up each view in turn and wraps the title bar in its own
 * LayoutTitleBarBinding. Only after every lookup succeeds does it call the constructor, which just
 * stores the views it is handed. Both inflate paths end in bind.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ActivityAddEffctBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, so the title bar's own child views are checked by
   * LayoutTitleBarBinding.bind, which runs before the later lookups here.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddEffctBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBarBinding titleBar, @NonNull EditText etContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEffctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEffctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; attaching is done by addView only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_effct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEffctBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // view that was not found; e.g. a missing et_content breaks with id set to R.id.et_content.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // If a child of the title bar is missing, the exception comes from the nested bind and names
      // that child, not one of this layout's ids.
      LayoutTitleBarBinding titleBar_ = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast assumes a LinearLayout root.
      return new ActivityAddEffctBinding((LinearLayout) rootView, titleBar_, etContent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name in the form package:type/entry, so the message ends in
    // something like id/et_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
