/*
 * Binds the web page screen, whose root is a FrameLayout holding a BridgeWebView and the controls
 * around it. Both inflate overloads end in bind, which looks up the seven views one at a time
 * inside a labeled block. Only when every view is found does it pass them to the constructor. A
 * missing view breaks out of the block, and the code after the block turns the last id tried into
 * the NullPointerException message.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;
import lib.core.app.mvp.ui.web.BridgeWebView;

/**
 * Binds activity_comm_web: header with back, close, title and share, a progress bar, the web view and a full-screen container.
 */
public final class ActivityCommWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** back */
  @NonNull
  public final TextView b;

  /** close, shown while the page has history */
  @NonNull
  public final TextView c;

  /** container of a page's full-screen view */
  @NonNull
  public final FrameLayout d;

  /** loading progress */
  @NonNull
  public final ProgressBar e;

  /** share */
  @NonNull
  public final TextView g;

  /** title */
  @NonNull
  public final TextView h;

  /** the page */
  @NonNull
  public final BridgeWebView i;

  /**
   * The constructor is public and checks nothing, so views passed to it directly skip bind's null
   * checks.
   */
  public ActivityCommWebBinding(@NonNull FrameLayout rootView, @NonNull TextView b, @NonNull TextView c, @NonNull FrameLayout d, @NonNull ProgressBar e, @NonNull TextView g, @NonNull TextView h, @NonNull BridgeWebView i) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout attributes are read against it, but
    // attaching is left to the addView below. Passing attachToParent true with a null parent
    // throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_comm_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommWebBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view.
    missingId: {
      id = R.id.tv_web_back;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tv_web_close;
      TextView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.fl_web_fullscreen;
      FrameLayout d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.pb_web;
      ProgressBar e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_web_share;
      TextView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.tv_web_title;
      TextView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast requires the layout's root
      // to be a FrameLayout, or it throws ClassCastException.
      return new ActivityCommWebBinding((FrameLayout) rootView, b, c, d, e, g, h, i);
    }
    // Because id still holds the failed lookup, a layout that lacks only pb_web, after
    // tv_web_back, tv_web_close and fl_web_fullscreen were found, yields a message naming pb_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
