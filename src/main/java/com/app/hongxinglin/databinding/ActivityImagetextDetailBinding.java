/*
 * Binds activity_imagetext_detail, grouping the title bar's two buttons and the bottom bar's two
 * buttons into nested holder classes next to the list. bind here only casts the root and calls the
 * private constructor. The constructor does all five lookups through required, which throws
 * NullPointerException with a fixed name string when an id is missing.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

/**
 * View binding for an image-text lesson: its title bar (right and share buttons), the content list
 * and the bottom bar (comment and catalog).
 */
public final class ActivityImagetextDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BottomBar bottomBar;

  private ActivityImagetextDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Java evaluates arguments left to right, so btn_right is checked before btn_share. The whole
    // lookup order is btn_right, btn_share, recyclerView, btn_comment, btn_catalog.
    this.titleBar = new TitleBar(required(rootView, R.id.btn_right, "btn_right"), required(rootView, R.id.btn_share, "btn_share"));
    this.recyclerView = required(rootView, R.id.recyclerView, "recyclerView");
    this.bottomBar = new BottomBar(required(rootView, R.id.btn_comment, "btn_comment"), required(rootView, R.id.btn_catalog, "btn_catalog"));
  }

  /** The included title bar. */
  public static final class TitleBar {
    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView btnShare;

    /**
     * The constructor is package-private, so only code in this package can create a TitleBar; the
     * same holds for BottomBar.
     */
    TitleBar(@NonNull TextView btnRight, @NonNull TextView btnShare) {
      this.btnRight = btnRight;
      this.btnShare = btnShare;
    }
  }

  /** The included bottom bar. */
  public static final class BottomBar {
    @NonNull
    public final TextView btnComment;

    @NonNull
    public final TextView btnCatalog;

    BottomBar(@NonNull TextView btnComment, @NonNull TextView btnCatalog) {
      this.btnComment = btnComment;
      this.btnCatalog = btnCatalog;
    }
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagetextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagetextDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imagetext_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first missing view. */
  @NonNull
  public static ActivityImagetextDetailBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a single view is checked.
    return new ActivityImagetextDetailBinding((LinearLayout) rootView);
  }

  /**
   * The message uses the given name, not the resource name, so each name string has to be kept
   * equal to its id by hand.
   */
  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
