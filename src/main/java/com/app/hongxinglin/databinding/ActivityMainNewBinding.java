/*
 * Binds activity_main_new to its LinearLayout root and one BottomNavMenuView. inflate builds the
 * tree and passes it to bind. bind looks up nav_view once and either hands it to the constructor
 * or throws a NullPointerException naming the missing resource. No other views of this layout are
 * held here.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;
import com.app.hongxinglin.view.navigation.BottomNavMenuView;

/**
 * Binds activity_main_new: the tab pages (main_nav_host_fragment, found through the fragment manager) over the bottom navigation.
 */
public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** bottom navigation */
  @NonNull
  public final BottomNavMenuView navView;

  /**
   * Public and unchecked, so a direct caller must pass a non-null navView; bind is the path that
   * verifies it.
   */
  public ActivityMainNewBinding(@NonNull LinearLayout rootView, @NonNull BottomNavMenuView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only on request, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view.
    missingId: {
      id = R.id.nav_view;
      // The found view is assigned as BottomNavMenuView, so a view of another class under nav_view
      // fails with ClassCastException rather than the missing-view message.
      BottomNavMenuView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainNewBinding((LinearLayout) rootView, navView);
    }
    // Only reachable through the break above. It builds the message from the full resource name of
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
