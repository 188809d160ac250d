/*
 * Binds the settings form of activity_config_setting, rooted at a ScrollView. Both inflate
 * overloads end in bind, which first checks each of the ten ids in turn and throws
 * NullPointerException with the resource name of the first one missing. Only then does it call the
 * private constructor, which looks every view up a second time and stores it. Because the
 * constructor is reachable only from bind, each stored field is a view whose presence bind has
 * just checked.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/** Binds activity_config_setting: player mode, mock user, device token, crash report switch, H5 page. */
public final class ActivityConfigSettingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RadioGroup rgPlayerMode;

  @NonNull
  public final EditText etToken;

  @NonNull
  public final EditText etHuid;

  @NonNull
  public final Button btnSaveMockUser;

  @NonNull
  public final Button btnSaveLogin;

  @NonNull
  public final Button btnClearMockUser;

  @NonNull
  public final TextView tvDeviceToken;

  @NonNull
  public final SwitchCompat switchBuglyReport;

  @NonNull
  public final EditText etH5Url;

  @NonNull
  public final Button btnOpenH5;

  /**
   * Each id is looked up again here instead of reusing bind's results. Adding or removing a view
   * therefore means changing both bind's checks and these assignments, or an assigned view would
   * go unchecked.
   */
  private ActivityConfigSettingBinding(@NonNull View root) {
    // The cast runs after bind's checks, so a root that is not a ScrollView fails with
    // ClassCastException only once all ten views were found.
    this.rootView = (ScrollView) root;
    this.rgPlayerMode = root.findViewById(R.id.rg_player_mode);
    this.etToken = root.findViewById(R.id.et_token);
    this.etHuid = root.findViewById(R.id.et_huid);
    this.btnSaveMockUser = root.findViewById(R.id.btn_save_mock_user);
    this.btnSaveLogin = root.findViewById(R.id.btn_save_login);
    this.btnClearMockUser = root.findViewById(R.id.btn_clear_mock_user);
    this.tvDeviceToken = root.findViewById(R.id.tv_device_token);
    // bind checks only that the view is there, not its class. The assignment casts to
    // SwitchCompat, so a switch_bugly_report view of another class throws ClassCastException here.
    this.switchBuglyReport = root.findViewById(R.id.switch_bugly_report);
    this.etH5Url = root.findViewById(R.id.et_h5_url);
    this.btnOpenH5 = root.findViewById(R.id.btn_open_h5);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and attaching is done by
    // addView below. Passing attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_config_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityConfigSettingBinding bind(@NonNull View rootView) {
    // Checks run in field order, so a layout missing both et_token and btn_open_h5 reports
    // et_token.
    if (rootView.findViewById(R.id.rg_player_mode) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rg_player_mode));
    }
    if (rootView.findViewById(R.id.et_token) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.et_token));
    }
    if (rootView.findViewById(R.id.et_huid) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.et_huid));
    }
    if (rootView.findViewById(R.id.btn_save_mock_user) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_save_mock_user));
    }
    if (rootView.findViewById(R.id.btn_save_login) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_save_login));
    }
    if (rootView.findViewById(R.id.btn_clear_mock_user) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_clear_mock_user));
    }
    if (rootView.findViewById(R.id.tv_device_token) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_device_token));
    }
    if (rootView.findViewById(R.id.switch_bugly_report) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_bugly_report));
    }
    if (rootView.findViewById(R.id.et_h5_url) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.et_h5_url));
    }
    if (rootView.findViewById(R.id.btn_open_h5) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_open_h5));
    }
    return new ActivityConfigSettingBinding(rootView);
  }
}
