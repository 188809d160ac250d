/*
 * Binds the three text views of activity_clock_notice. It also supplies find, the package-wide
 * lookup that the clock detail, clock my and exam certificate bindings call from their
 * constructors. Each binding here is created only through bind, which runs the constructor and
 * with it the lookups.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/** Views of activity_clock_notice.xml, looked up by id. */
public final class ActivityClockNoticeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvContent;

  private ActivityClockNoticeBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.tvTitle = find(rootView, R.id.tv_title);
    this.tvDate = find(rootView, R.id.tv_date);
    this.tvContent = find(rootView, R.id.tv_content);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_clock_notice, null, false));
  }

  @NonNull
  public static ActivityClockNoticeBinding bind(@NonNull View rootView) {
    return new ActivityClockNoticeBinding(rootView);
  }

  /** The view with this id; a missing one fails naming it. */
  static <T extends View> T find(View rootView, int id) {
    // T is erased, so find never checks the view's class itself. The cast happens where the caller
    // assigns the result, and a view of the wrong type throws ClassCastException there rather than
    // here.
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName turns the int id into its package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
