/*
 * Inflates type_banner_item, checks for its Banner view, and holds the FrameLayout root and the
 * banner. Binding happens inside the three-argument inflate, as there is no separate bind method.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.youth.banner.Banner;

public final class TypeBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Public, so a caller can wrap views found by other means.
   */
  public TypeBannerItemBinding(@NonNull FrameLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.type_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looked up after any attach. With attachToParent true and no banner view, the root is left in
    // parent when this throws.
    Banner banner = root.findViewById(R.id.banner);
    if (banner == null) {
      throw new NullPointerException("Missing required view with ID: banner");
    }
    return new TypeBannerItemBinding((FrameLayout) root, banner);
  }
}
