/*
 * Binds the fragment_main layout, whose root is itself a LodingFrameLayout. inflate creates the
 * tree and calls bind, which requires the container, recycler, refresh layout and text view by id,
 * and throws naming the first one missing. The root is stored twice, as rootView and as
 * loadingFrameLayout, so both fields refer to the same object.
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

import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final LodingFrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Same instance as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LodingFrameLayout loadingFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textView;

  public FragmentMainBinding(@NonNull LodingFrameLayout rootView, @NonNull LinearLayout container,
      @NonNull LodingFrameLayout loadingFrameLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.loadingFrameLayout = loadingFrameLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LodingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root was already dereferenced above, so only its type can fail here: any root that is
      // not a LodingFrameLayout throws ClassCastException.
      LodingFrameLayout loadingFrameLayout = (LodingFrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Found by R.id.swipeRefreshLayout; changing that id in the layout makes bind throw here.
      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentMainBinding((LodingFrameLayout) rootView, container, loadingFrameLayout,
          recyclerView, smartRefreshLayout, textView);
    }
    // id holds the last required id tried, so the message names the first missing view in lookup
    // order, e.g. ll_container when the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
