/*
 * Binds activity_my_certificate to its LinearLayout root and two TextViews, tv1 and tv2. inflate
 * sends the tree to bind. bind checks both ids, tv1 first, and throws at the first one missing.
 * The private constructor then repeats both lookups and stores them. This relies on bind's checks
 * for the fields to be non-null.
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

/** Binds activity_my_certificate: the certificate count (tv2). */
public final class ActivityMyCertificateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so every instance has passed bind's checks. The cast fails with ClassCastException if
   * the root is not a LinearLayout.
   */
  private ActivityMyCertificateBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.tv1 = root.findViewById(R.id.tv1);
    this.tv2 = root.findViewById(R.id.tv2);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflation and only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityMyCertificateBinding bind(@NonNull View rootView) {
    // tv1 is checked before tv2, so a layout lacking both reports tv1.
    if (rootView.findViewById(R.id.tv1) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv1));
    }
    if (rootView.findViewById(R.id.tv2) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv2));
    }
    return new ActivityMyCertificateBinding(rootView);
  }
}
