/*
 * Binds activity_search_name: a LinearLayout root holding a SearchView and a confirm TextView.
 * Both inflate overloads end in bind, which finds each required child in turn and either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ActivitySearchNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView confirmView;

  private ActivitySearchNameBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull TextView confirmView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that came back null; for
    // example, a layout lacking confirm_view exits with id equal to R.id.confirm_view, and the
    // message names that view.
    missingId: {
      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.confirm_view;
      TextView confirmView = rootView.findViewById(id);
      if (confirmView == null) {
        break missingId;
      }

      return new ActivitySearchNameBinding((LinearLayout) rootView, searchView, confirmView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
