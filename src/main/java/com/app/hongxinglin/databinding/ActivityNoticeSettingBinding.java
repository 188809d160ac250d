/*
 * Binds activity_notice_setting to its LinearLayout root and one SwitchCompat. inflate hands the
 * tree to bind. bind verifies that switch_notice exists before the private constructor looks it up
 * again and stores it. The non-null field relies on that check.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/** Binds activity_notice_setting: the notice switch. */
public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchNotice;

  /**
   * Private, so instances only come from bind. The root cast throws ClassCastException if the top
   * view is not a LinearLayout.
   */
  private ActivityNoticeSettingBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.switchNotice = root.findViewById(R.id.switch_notice);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds to parent only on request, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // The only required id, so any failure names switch_notice.
    if (rootView.findViewById(R.id.switch_notice) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_notice));
    }
    return new ActivityNoticeSettingBinding(rootView);
  }
}
