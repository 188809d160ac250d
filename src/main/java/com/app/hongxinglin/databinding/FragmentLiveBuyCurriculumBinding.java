/*
 * Wraps the fragment_live_buy_curriculum layout in typed view references: inflate builds the view
 * tree and hands its root to bind, which looks up each child by id and passes them to the
 * constructor. The loading frame, recycler and refresh layout are required, so bind throws if any
 * of them is absent. The image view and both text views are accepted as null. The root is cast to
 * LinearLayout, so a root of another type fails with ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveBuyCurriculumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Null when the inflated layout has no R.id.imageView, so callers must check it before use.
   */
  @Nullable
  public final ImageView imageView;

  @NonNull
  public final LodingFrameLayout loadingFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Null when R.id.tv_goods_orders is absent; textView2 likewise depends on R.id.tv_goods_title.
   */
  @Nullable
  public final TextView textView;

  @Nullable
  public final TextView textView2;

  public FragmentLiveBuyCurriculumBinding(@NonNull LinearLayout rootView,
      @Nullable ImageView imageView, @NonNull LodingFrameLayout loadingFrameLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @Nullable TextView textView, @Nullable TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingFrameLayout = loadingFrameLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBuyCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching, when asked for, happens
    // through addView below.
    View root = inflater.inflate(R.layout.fragment_live_buy_curriculum, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBuyCurriculumBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent required lookup, so when a null result breaks out of the
    // labelled block the error below names exactly that view.
    int id;
    missingId: {
      // Optional view, may be absent from the layout
      ImageView imageView = rootView.findViewById(R.id.imageView);

      id = R.id.loadingFrame;
      LodingFrameLayout loadingFrameLayout = rootView.findViewById(id);
      if (loadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Optional views, may be absent from the layout
      TextView textView = rootView.findViewById(R.id.tv_goods_orders);
      TextView textView2 = rootView.findViewById(R.id.tv_goods_title);

      return new FragmentLiveBuyCurriculumBinding((LinearLayout) rootView, imageView,
          loadingFrameLayout, recyclerView, smartRefreshLayout, textView, textView2);
    }
    // Reached only through a break; e.g. if R.id.recyclerView is absent, id still holds that value
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
