/*
 * Binds the image and two buttons of activity_exam_certificate. inflate passes an unattached root
 * to bind, which only runs the constructor. The constructor fetches each view with
 * ActivityClockNoticeBinding.find and throws NullPointerException for the first absent id, trying
 * iv_certificate, then btn_share, then btn_save.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/** Views of activity_exam_certificate.xml, looked up by id. */
public final class ActivityExamCertificateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSave;

  /**
   * rootView is stored as a plain View, so this binding makes no demand on the class of the
   * layout's root.
   */
  private ActivityExamCertificateBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.ivCertificate = ActivityClockNoticeBinding.find(rootView, R.id.iv_certificate);
    this.btnShare = ActivityClockNoticeBinding.find(rootView, R.id.btn_share);
    this.btnSave = ActivityClockNoticeBinding.find(rootView, R.id.btn_save);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_exam_certificate, null, false));
  }

  @NonNull
  public static ActivityExamCertificateBinding bind(@NonNull View rootView) {
    return new ActivityExamCertificateBinding(rootView);
  }
}
