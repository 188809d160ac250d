// View binding of layout item_collect_info_card_upload.xml, written by hand in the form of a generated one.
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Holds the card-upload row's title, two image views and two text views under a LinearLayout root,
 * all verified in bind.
 */
public final class ItemCollectInfoCardUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvUploadTips;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private and lookup-free; it only stores views that bind has already checked.
   */
  private ItemCollectInfoCardUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView imageCard, @NonNull ImageView ivUpload, @NonNull TextView tvUploadTips, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.imageCard = imageCard;
    this.ivUpload = ivUpload;
    this.tvUploadTips = tvUploadTips;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoCardUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectInfoCardUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the value returned is the row, and the row is added by hand only
    // when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_collect_info_card_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectInfoCardUploadBinding bind(@NonNull View rootView) {
    // Five checks run in field order; the first missing id throws, so for example a layout without
    // iv_upload reports iv_upload and never looks for tv_upload_tips.
    TextView tvTitle = required(rootView, R.id.tv_title, "tv_title");
    // image_card must resolve to an ImageView, or the implicit cast in this assignment throws
    // ClassCastException.
    ImageView imageCard = required(rootView, R.id.image_card, "image_card");
    ImageView ivUpload = required(rootView, R.id.iv_upload, "iv_upload");
    TextView tvUploadTips = required(rootView, R.id.tv_upload_tips, "tv_upload_tips");
    TextView tvUpload = required(rootView, R.id.tv_upload, "tv_upload");
    // Reached only when all five views exist; the root cast still fails if the root element is not
    // a LinearLayout.
    return new ItemCollectInfoCardUploadBinding((LinearLayout) rootView, tvTitle, imageCard, ivUpload, tvUploadTips, tvUpload);
  }

  /**
   * The name argument, not Resources, supplies the text of the message, so it must stay equal to
   * the id by hand. The cast to T happens where the result is assigned.
   */
  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
