/*
 * Inflates the list fragment's layout and gathers its loading cover, list and refresh layout into
 * one holder: c inflates the layout, and bind finds each view by id and fails if any is absent.
 * loadingLayout and refreshLayout are the same objects as b and d, so either name reaches the same
 * view.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_base_list: a refreshable list under a loading cover.
 */
public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** loading, empty and error cover */
  @NonNull
  public final LodingFrameLayout b;

  /** the list */
  @NonNull
  public final RecyclerView c;

  /** pull to refresh, load more */
  @NonNull
  public final SmartRefreshLayout d;

  /** b and d as the list fragments of the course screens name them */
  @NonNull
  public final LodingFrameLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentBaseListBinding(@NonNull FrameLayout rootView, @NonNull LodingFrameLayout b, @NonNull RecyclerView c, @NonNull SmartRefreshLayout d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.loadingLayout = b;
    this.refreshLayout = d;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding c(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the parent's layout params
    // while bind still runs on the root itself; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break names the first missing view, e.g. no recycler_view
    // puts that resource name in the message; later views are not checked.
    missingId: {
      id = R.id.loading_layout;
      LodingFrameLayout b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new FragmentBaseListBinding((FrameLayout) rootView, b, c, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
