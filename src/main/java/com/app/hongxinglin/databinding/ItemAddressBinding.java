// View binding of layout item_address.xml, written by hand in the form of a generated one.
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

/**
 * Holds the address row's root LinearLayout and five text views, all found and checked in bind
 * before construction.
 */
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEdit;

  /**
   * Only stores views that bind has already verified, so every field is non-null.
   */
  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConsignee, @NonNull TextView tvPhone, @NonNull TextView tvAddress, @NonNull TextView tvDefault, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvConsignee = tvConsignee;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds by hand, so the root returned is the row itself.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Each required call throws on the first null, so checking stops at the first missing view, in
    // the order tv_consignee, tv_phone, tv_address, tv_default, tv_edit.
    TextView tvConsignee = required(rootView, R.id.tv_consignee, "tv_consignee");
    TextView tvPhone = required(rootView, R.id.tv_phone, "tv_phone");
    TextView tvAddress = required(rootView, R.id.tv_address, "tv_address");
    TextView tvDefault = required(rootView, R.id.tv_default, "tv_default");
    TextView tvEdit = required(rootView, R.id.tv_edit, "tv_edit");
    // The root's class is not checked above; a non-LinearLayout root throws ClassCastException
    // here.
    return new ItemAddressBinding((LinearLayout) rootView, tvConsignee, tvPhone, tvAddress, tvDefault, tvEdit);
  }

  /**
   * The generic return lets each call site assign straight to its typed local; a view of another
   * class under that id throws ClassCastException at that assignment, not in this method. The
   * message uses the name passed in rather than Resources, so that string must be kept equal to
   * the id by hand.
   */
  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
