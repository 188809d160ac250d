package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_base_list: a title bar, a header area, a refreshable list under a loading cover,
 * and a bottom area. The screens name some of these views differently; each name is a field on the
 * same view.
 */
public final class ActivityBaseListBinding implements ViewBinding {
  /** the root (layoutRoot) */
  @NonNull
  public final LinearLayout rootView, layoutRoot;

  /** loading, empty and error cover (loadingFrame, loadingMenu) */
  @NonNull
  public final LodingFrameLayout f, loadingFrame, loadingMenu;

  /** the list (recyclerView, rvList) */
  @NonNull
  public final RecyclerView g, recyclerView, rvList;

  /** pull to refresh, load more */
  @NonNull
  public final SmartRefreshLayout h, refreshLayout;

  /** the title bar (layoutTitle) */
  @NonNull
  public final LayoutTitleBarBinding titleBar, layoutTitle;

  /** an area above the list for a screen's own header, hidden until used */
  @NonNull
  public final FrameLayout topLayout, topContainer, layoutTop, layoutHeader, headerContainer, flContent;

  /** the frame holding the list and its cover */
  @NonNull
  public final FrameLayout flLayout, contentLayout, layoutContent;

  /** an area at the bottom of the screen for a screen's own buttons, hidden until used */
  @NonNull
  public final FrameLayout bottomLayout, loadingView;

  public ActivityBaseListBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBarBinding titleBar, @NonNull FrameLayout topLayout, @NonNull FrameLayout contentLayout, @NonNull LodingFrameLayout f, @NonNull RecyclerView g, @NonNull SmartRefreshLayout h, @NonNull FrameLayout bottomLayout) {
    this.rootView = this.layoutRoot = rootView;
    this.titleBar = this.layoutTitle = titleBar;
    this.topLayout = this.topContainer = this.layoutTop = this.layoutHeader = this.headerContainer = this.flContent = topLayout;
    this.flLayout = this.contentLayout = this.layoutContent = contentLayout;
    this.f = this.loadingFrame = this.loadingMenu = f;
    this.g = this.recyclerView = this.rvList = g;
    this.h = this.refreshLayout = h;
    this.bottomLayout = this.loadingView = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding titleBar_ = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.top_layout;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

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

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      return new ActivityBaseListBinding((LinearLayout) rootView, titleBar_, topLayout, contentLayout, f, g, h, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
