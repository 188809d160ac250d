/*
 * Binds ExamFragment's view fields to views in an inflated layout by resource id, and wires the
 * play image, back text and next text to the fragment's single onClick handler through debounced
 * listeners. The constructor must run on the UI thread with the layout's root as source; each
 * required lookup throws if an id is missing or has the wrong type, and the description string
 * names the field in that error. unbind reverses the work: it nulls every bound field, detaches
 * the three listeners, and may run only once.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind nulls it so that a second unbind can be detected.
   */
  public ExamFragment target;

  /**
   * Keeps the clickable view itself, because unbind clears target.imgPlay before it removes this
   * view's listener.
   */
  public View imgPlayView;

  public View txtBackView;

  public View txtNextView;

  @UiThread
  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title1, "field 'txtTitle1'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    // Lookup and cast are split because the same view fills the field and also receives the click
    // listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClick'");
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    imgPlayView = view;
    // The debouncing listener drops clicks that arrive just after one has been handled, so rapid
    // taps reach onClick once; all three clickable views share target.onClick, which has to tell
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtBack, "field 'txtBack' and method 'onClick'");
    target.txtBack = Utils.castView(view, R.id.txtBack, "field 'txtBack'", TextView.class);
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNext, "field 'txtNext' and method 'onClick'");
    target.txtNext = Utils.castView(view, R.id.txtNext, "field 'txtNext'", TextView.class);
    txtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editAnswer = Utils.findRequiredViewAsType(source, R.id.editAnswer, "field 'editAnswer'", EditText.class);
    target.linFill = Utils.findRequiredViewAsType(source, R.id.lin_fill, "field 'linFill'", LinearLayout.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txtAnswer'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", WebView.class);
    target.frameVideo = Utils.findRequiredViewAsType(source, R.id.frame_video, "field 'frameVideo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragment target = this.target;
    // A second unbind throws instead of running silently, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle1 = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.superPlayerView = null;
    target.frameContent = null;
    target.recyclerView = null;
    target.txtBack = null;
    target.txtNext = null;
    target.editAnswer = null;
    target.linFill = null;
    target.txtAnswer = null;
    target.txtDesc = null;
    target.frameVideo = null;

    // Listeners are detached through the stored views, because the fragment fields pointing at
    // them are already null.
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtNextView.setOnClickListener(null);
    txtNextView = null;
  }
}
