/*
 * Binds layout_title_bar: a RelativeLayout root holding a back FrameLayout, an ImageView iv_back
 * and a right-hand TextView. inflate builds the view and hands its root to bind. bind looks the
 * three ids up in order and throws on the first missing one, giving its full resource name.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ImageView ivBack;

  /** the right-hand text button (rightText) */
  @NonNull
  public final TextView tvRight, rightText;

  private LayoutTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnBack, @NonNull ImageView ivBack, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBack = ivBack;
    // The chained assignment makes tvRight and rightText the same TextView object, so a change
    // made through either name shows in the other.
    this.tvRight = this.rightText = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides LayoutParams; attachment is a separate step, so the binding wraps the
    // title bar rather than the parent.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The error text comes from the resources at runtime rather than from a literal, so it matches
    // the id stored just before the failing lookup.
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((RelativeLayout) rootView, btnBack, ivBack, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
