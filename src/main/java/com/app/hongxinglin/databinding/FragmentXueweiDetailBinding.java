package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * The views of fragment_xuewei_detail under the fields' short names: f, g and h are the panels of
 * the three tabs; c holds the cover, the play button e and the player i, which moves to b while
 * it plays full screen.
 */
public final class FragmentXueweiDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  /** The full-screen holder of the player. */
  @NonNull
  public final FrameLayout b;
  /** The video frame. */
  @NonNull
  public final FrameLayout c;
  /** The acupoint picture. */
  @NonNull
  public final ImageView d;
  /** The play button. */
  @NonNull
  public final View e;
  @NonNull
  public final LinearLayout f;
  @NonNull
  public final LinearLayout g;
  @NonNull
  public final LinearLayout h;
  @NonNull
  public final SuperPlayerView i;
  /** Acupuncture and moxibustion. */
  @NonNull
  public final TextView j;
  /** The meridian it belongs to. */
  @NonNull
  public final TextView k;
  /** Anatomy. */
  @NonNull
  public final TextView l;
  /** Location. */
  @NonNull
  public final TextView m;
  /** Pinyin. */
  @NonNull
  public final TextView n;
  /** Indications. */
  @NonNull
  public final TextView o;

  private FragmentXueweiDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    b = rootView.findViewById(R.id.frame_content);
    c = rootView.findViewById(R.id.frame_video);
    d = rootView.findViewById(R.id.iv_acupoint);
    e = rootView.findViewById(R.id.iv_play);
    f = rootView.findViewById(R.id.layout_tab_image);
    g = rootView.findViewById(R.id.layout_tab_location);
    h = rootView.findViewById(R.id.layout_tab_acupuncture);
    i = rootView.findViewById(R.id.videoplayer);
    j = rootView.findViewById(R.id.tv_acupuncture);
    k = rootView.findViewById(R.id.tv_meridian);
    l = rootView.findViewById(R.id.tv_anatomy);
    m = rootView.findViewById(R.id.tv_location);
    n = rootView.findViewById(R.id.tv_pinyin);
    o = rootView.findViewById(R.id.tv_indications);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXueweiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xuewei_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentXueweiDetailBinding((FrameLayout) root);
  }
}
