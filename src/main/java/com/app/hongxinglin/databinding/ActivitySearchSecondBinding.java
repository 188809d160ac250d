/*
 * Binds activity_search_second: a LinearLayout root with a search EditText, back and clean images
 * and a refresh TextView. inflate passes the root to bind, which looks up all four views and only
 * then builds the binding through the public constructor. Callers can also use that constructor
 * directly with views they already hold.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ActivitySearchSecondBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final TextView txtRefresh;

  public ActivitySearchSecondBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imgBack, @NonNull ImageView imgClean, @NonNull TextView txtRefresh) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.imgClean = imgClean;
    this.txtRefresh = txtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSecondBinding bind(@NonNull View rootView) {
    EditText editSearch = rootView.findViewById(R.id.edit_search);
    ImageView imgBack = rootView.findViewById(R.id.img_back);
    ImageView imgClean = rootView.findViewById(R.id.img_clean);
    TextView txtRefresh = rootView.findViewById(R.id.txt_refresh);
    // One combined check: any null throws the same message, which names the layout but not which
    // of the four views is absent, unlike the per-id messages of the other bindings.
    if (editSearch == null || imgBack == null || imgClean == null || txtRefresh == null) {
      throw new NullPointerException("Missing required view in activity_search_second");
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivitySearchSecondBinding((LinearLayout) rootView, editSearch, imgBack, imgClean, txtRefresh);
  }
}
