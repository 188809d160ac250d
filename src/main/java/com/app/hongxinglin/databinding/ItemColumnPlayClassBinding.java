// View binding of layout item_column_play_class.xml, written by hand in the form of a generated one.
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

/**
 * Holds the views of item_column_play_class: a LinearLayout root and one TextView. Instances come
 * only from bind, because the constructor is private.
 */
public final class ItemColumnPlayClassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  private ItemColumnPlayClassBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnPlayClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnPlayClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is a separate step below. With
    // attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_column_play_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnPlayClassBinding bind(@NonNull View rootView) {
    TextView tvGoodsName = required(rootView, R.id.tv_goods_name, "tv_goods_name");
    // This cast throws ClassCastException unless the given root is a LinearLayout.
    return new ItemColumnPlayClassBinding((LinearLayout) rootView, tvGoodsName);
  }

  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
