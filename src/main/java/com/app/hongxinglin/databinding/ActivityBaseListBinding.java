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
 * Binds activity_base_list: a refreshable list under a loading cover.
 */
public final class ActivityBaseListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** loading, empty and error cover */
  @NonNull
  public final LodingFrameLayout f;

  /** the list */
  @NonNull
  public final RecyclerView g;

  /** pull to refresh, load more */
  @NonNull
  public final SmartRefreshLayout h;

  /** The same views under their layout names; the root holds the list and its cover (flLayout, contentLayout). */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout flLayout, contentLayout;

  /** an area at the bottom of the screen for a screen's own buttons, hidden until used */
  @NonNull
  public final FrameLayout bottomLayout;

  public ActivityBaseListBinding(@NonNull FrameLayout rootView, @NonNull LodingFrameLayout f, @NonNull RecyclerView g, @NonNull SmartRefreshLayout h) {
    this.rootView = rootView;
    this.f = f;
    this.g = g;
    this.h = h;
    this.refreshLayout = h;
    this.recyclerView = g;
    this.flLayout = rootView;
    this.contentLayout = rootView;
    this.bottomLayout = rootView.findViewById(R.id.bottom_layout);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseListBinding c(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view.
    missingId: {
      id = R.id.loading_layout;
      LodingFrameLayout f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      return new ActivityBaseListBinding((FrameLayout) rootView, f, g, h);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
