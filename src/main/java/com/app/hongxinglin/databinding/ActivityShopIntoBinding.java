/*
 * Every path runs from inflate to bind to the private constructor. bind first confirms that each
 * of the four ids resolves under the root, and only then does the constructor look the same views
 * up again and store them, so the stored fields are non-null whenever bind returns.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/** Binds activity_shop_into: the shop name, contact name and phone inputs, and the submit button. */
public final class ActivityShopIntoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editShopName;

  @NonNull
  public final EditText editContactName;

  @NonNull
  public final EditText editContactPhone;

  @NonNull
  public final Button btnShopSubmit;

  private ActivityShopIntoBinding(@NonNull View root) {
    // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
    this.rootView = (LinearLayout) root;
    this.editShopName = root.findViewById(R.id.edit_shop_name);
    this.editContactName = root.findViewById(R.id.edit_contact_name);
    this.editContactPhone = root.findViewById(R.id.edit_contact_phone);
    this.btnShopSubmit = root.findViewById(R.id.btn_shop_submit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopIntoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopIntoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_into, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityShopIntoBinding bind(@NonNull View rootView) {
    // Ids are checked in array order, so with both edit_contact_phone and btn_shop_submit absent,
    // the message names edit_contact_phone; getResourceName gives the full package:id/name form.
    for (int id : new int[]{R.id.edit_shop_name, R.id.edit_contact_name, R.id.edit_contact_phone, R.id.btn_shop_submit}) {
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
    }
    return new ActivityShopIntoBinding(rootView);
  }
}
