/*
 * Binds activity_my_medical: a LinearLayout root, a nested LinearLayout and two TextViews. inflate
 * hands the tree to bind. bind looks up the three ids in order, recording each id in a shared
 * local just before its lookup. The first null result breaks out of the labelled block and throws
 * with that id's resource name. When all three are found, they go straight to the private
 * constructor without a second lookup.
 */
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

public final class ActivityMyMedicalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutWrite;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final TextView countdownView;

  /**
   * Private and unchecked itself; bind guarantees its arguments are non-null and passes them in
   * lookup order.
   */
  private ActivityMyMedicalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutWrite, @NonNull TextView tvWrite, @NonNull TextView countdownView) {
    this.rootView = rootView;
    this.layoutWrite = layoutWrite;
    this.tvWrite = tvWrite;
    this.countdownView = countdownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_my_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedicalBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the one shared throw. If tv_write is missing, id still holds
    // R.id.tv_write at the break, so the message names it.
    missingId: {
      id = R.id.layout_write;
      LinearLayout layoutWrite = rootView.findViewById(id);
      if (layoutWrite == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = rootView.findViewById(id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      // Assigned as TextView, so a view of another class under countdown_view throws
      // ClassCastException instead of the missing-view message.
      TextView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityMyMedicalBinding((LinearLayout) rootView, layoutWrite, tvWrite, countdownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
