// View binding of layout item_collect_info_check_old.xml, written by hand in the form of a generated one.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds a title and a TagFlowLayout of options under a LinearLayout root, both checked in bind.
 */
public final class ItemCollectInfoCheckOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as TagFlowLayout from the zhy flowlayout library, so fc_options must be that class or a
   * subclass.
   */
  @NonNull
  public final TagFlowLayout fcOptions;

  private ItemCollectInfoCheckOldBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TagFlowLayout fcOptions) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.fcOptions = fcOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoCheckOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated unattached and added to the parent only on request. attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ItemCollectInfoCheckOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_info_check_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectInfoCheckOldBinding bind(@NonNull View rootView) {
    TextView tvTitle = required(rootView, R.id.tv_title, "tv_title");
    // Checked after tv_title; if both are missing, the message names tv_title.
    TagFlowLayout fcOptions = required(rootView, R.id.fc_options, "fc_options");
    // The root is cast without a type check, so a non-LinearLayout root throws ClassCastException
    // here.
    return new ItemCollectInfoCheckOldBinding((LinearLayout) rootView, tvTitle, fcOptions);
  }

  /**
   * Returns the view typed as the caller's local, so a wrong class surfaces at the call site. The
   * message reuses the name string given, which must match the id.
   */
  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
