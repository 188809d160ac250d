/*
 * Exposes a single assignable FrameLayout root through getRoot, null until some caller sets
 * rootView.
 */
package com.app.hongxinglin.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentMassage3Binding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
