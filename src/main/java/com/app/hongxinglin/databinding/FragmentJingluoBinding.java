/*
 * Inflates fragment_jingluo, whose root must be a FrameLayout, and keeps references to the
 * tour-route layout, image and explanation, the symptoms layout and its two texts, and a WebView.
 * inflate creates the tree and passes the root straight to the private constructor, which performs
 * each lookup once with no bind step in between.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

/** The views of fragment_jingluo: one panel per meridian tab. */
public final class FragmentJingluoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final LinearLayout layoutTourRoute;
  @NonNull
  public final ImageView ivTourRoute;
  @NonNull
  public final TextView tvTourRouteExplain;
  @NonNull
  public final LinearLayout layoutSymptoms;
  @NonNull
  public final TextView tvMainSymptoms;
  @NonNull
  public final TextView tvMainGovernance;
  @NonNull
  public final WebView webPositionSong;

  private FragmentJingluoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    layoutTourRoute = rootView.findViewById(R.id.layout_tour_route);
    ivTourRoute = rootView.findViewById(R.id.iv_tour_route);
    tvTourRouteExplain = rootView.findViewById(R.id.tv_tour_route_explain);
    layoutSymptoms = rootView.findViewById(R.id.layout_symptoms);
    tvMainSymptoms = rootView.findViewById(R.id.tv_main_symptoms);
    tvMainGovernance = rootView.findViewById(R.id.tv_main_governance);
    webPositionSong = rootView.findViewById(R.id.web_position_song);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingluoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root; attaching happens only
    // through the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jingluo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentJingluoBinding((FrameLayout) root);
  }
}
