package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

/**
 * Views of activity_to_clock.xml under the short field names its screen reads: b text, c video pane,
 * d/e add pictures/video, f delete video, g theme explanation row, h empty pane, i theme card,
 * j add-media row, k form, l title bar (c: publish), m picture grid, n empty text, o counter,
 * p explanation, q hint, r theme title, s video cover.
 */
public final class ActivityToClockBinding implements ViewBinding {
  /** The title bar: c is its right-hand text (publish). */
  public static final class TitleBar {
    @NonNull
    public final TextView c;

    TitleBar(View rootView) {
      c = ActivityClockNoticeBinding.find(rootView, R.id.save_text);
    }
  }

  @NonNull
  public final View rootView;
  public final EditText b;
  public final View c, d, e, f, g, h, i, j, k;
  public final TitleBar l;
  public final RecyclerView m;
  public final TextView n, o, p, q, r;
  public final ImageView s;

  private ActivityToClockBinding(@NonNull View root) {
    rootView = root;
    b = ActivityClockNoticeBinding.find(root, R.id.et_clock_content);
    c = ActivityClockNoticeBinding.find(root, R.id.play_viewdelect);
    d = ActivityClockNoticeBinding.find(root, R.id.select_pic);
    e = ActivityClockNoticeBinding.find(root, R.id.select_photo);
    f = ActivityClockNoticeBinding.find(root, R.id.delete_video);
    g = ActivityClockNoticeBinding.find(root, R.id.ll_theme_explain);
    h = ActivityClockNoticeBinding.find(root, R.id.ll_clock_empty);
    i = ActivityClockNoticeBinding.find(root, R.id.data_view);
    j = ActivityClockNoticeBinding.find(root, R.id.ll_clock_media);
    k = ActivityClockNoticeBinding.find(root, R.id.ll_clock_form);
    l = new TitleBar(root);
    m = ActivityClockNoticeBinding.find(root, R.id.rv_clock_images);
    n = ActivityClockNoticeBinding.find(root, R.id.tv_clock_empty);
    o = ActivityClockNoticeBinding.find(root, R.id.tv_clock_count);
    p = ActivityClockNoticeBinding.find(root, R.id.tv_theme_explain);
    q = ActivityClockNoticeBinding.find(root, R.id.tv_clock_hint);
    r = ActivityClockNoticeBinding.find(root, R.id.tv_theme_title);
    s = ActivityClockNoticeBinding.find(root, R.id.iv_video_cover);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates activity_to_clock. */
  @NonNull
  public static ActivityToClockBinding c(@NonNull LayoutInflater inflater) {
    return new ActivityToClockBinding(inflater.inflate(R.layout.activity_to_clock, null, false));
  }
}
