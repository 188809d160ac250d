/*
 * Binds activity_splash: a FrameLayout root and the one TextView under tv_splash_status, stored as
 * b. Both c and inflate end in bind, which checks that view and either returns a binding or throws
 * with the absent id's resource name.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds activity_splash: the app's name and the status of the start check.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** status of the start check */
  @NonNull
  public final TextView b;

  /**
   * Public, so callers can wrap views they already hold without the lookup that bind performs.
   */
  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView b) {
    this.rootView = rootView;
    this.b = b;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivitySplashBinding c(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view.
    missingId: {
      id = R.id.tv_splash_status;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's root is of another type.
      return new ActivitySplashBinding((FrameLayout) rootView, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
