/*
 * Connects the fragment's view fields to views in its layout and routes six of them to
 * Massage3Fragment.onClick. The constructor looks up each view by id and fails if it is missing or
 * of the wrong type. For the six clickable views it keeps a reference and sets a debouncing
 * listener that forwards the click. unbind then nulls the fragment's view fields and detaches
 * those listeners, and it can be called only once.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class Massage3Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  public Massage3Fragment target;

  /**
   * Clickable views kept so that unbind can remove their listeners; in order they are the
   * attention row, suggestion row, issue row, back text, next text and play image.
   */
  public View viewOnClick;
  public View viewOnClick2;
  public View viewOnClick3;
  public View viewOnClick4;
  public View viewOnClick5;
  public View viewOnClick6;

  /**
   * Must run on the UI thread with source as the inflated root that is searched. Each
   * findRequiredView throws IllegalStateException when the id is absent, and castView or
   * findRequiredViewAsType throws when the view is not of the field's type, so a layout change
   * that drops or retypes any of these views fails here.
   */
  @UiThread
  public Massage3Fragment_ViewBinding(final Massage3Fragment target, View source) {
    this.target = target;

    // Reused for each clickable view between finding it and casting it into its field.
    View view;
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txt_patientName, "field 'txtPatientName'", TextView.class);
    target.txtMassageTime = Utils.findRequiredViewAsType(source, R.id.txt_massageTime, "field 'txtMassageTime'", TextView.class);
    target.txtMassageOption = Utils.findRequiredViewAsType(source, R.id.txt_massageOption, "field 'txtMassageOption'", TextView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewBottom1 = Utils.findRequiredView(source, R.id.view_bottom1, "field 'viewBottom1'");
    // The description string is used only in the error message when the view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.rlAttention, "field 'rlAttention' and method 'onClick'");
    target.rlAttention = Utils.castView(view, R.id.rlAttention, "field 'rlAttention'", RelativeLayout.class);
    viewOnClick = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // runs, so a rapid double tap reaches onClick once.
    viewOnClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same onClick, which tells the views apart by getId.
        target.onClick(clickedView);
      }
    });
    target.viewBottom2 = Utils.findRequiredView(source, R.id.view_bottom2, "field 'viewBottom2'");
    view = Utils.findRequiredView(source, R.id.rlSuggest, "field 'rlSuggest' and method 'onClick'");
    target.rlSuggest = Utils.castView(view, R.id.rlSuggest, "field 'rlSuggest'", RelativeLayout.class);
    viewOnClick2 = view;
    viewOnClick2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlIssue, "field 'rlIssue' and method 'onClick'");
    target.rlIssue = Utils.castView(view, R.id.rlIssue, "field 'rlIssue'", RelativeLayout.class);
    viewOnClick3 = view;
    viewOnClick3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtBack1, "field 'txtBack1' and method 'onClick'");
    target.txtBack1 = Utils.castView(view, R.id.txtBack1, "field 'txtBack1'", TextView.class);
    viewOnClick4 = view;
    viewOnClick4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNext, "field 'txtNext' and method 'onClick'");
    target.txtNext = Utils.castView(view, R.id.txtNext, "field 'txtNext'", TextView.class);
    viewOnClick5 = view;
    viewOnClick5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txtCarfule = Utils.findRequiredViewAsType(source, R.id.txt_carfule, "field 'txtCarfule'", TextView.class);
    target.txtSuggest = Utils.findRequiredViewAsType(source, R.id.txt_suggest, "field 'txtSuggest'", TextView.class);
    target.txtIssue = Utils.findRequiredViewAsType(source, R.id.txt_Issue, "field 'txtIssue'", TextView.class);
    target.viewBottom3 = Utils.findRequiredView(source, R.id.view_bottom3, "field 'viewBottom3'");
    target.frameVideo = Utils.findRequiredViewAsType(source, R.id.frameVideo, "field 'frameVideo'", FrameLayout.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClick'");
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    viewOnClick6 = view;
    viewOnClick6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
  }

  /**
   * Throws IllegalStateException on a second call. It clears target before anything else, nulls
   * every view field so the fragment holds no views, and finally removes the six click listeners
   * so these views no longer reach the fragment through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    Massage3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPatientName = null;
    target.txtMassageTime = null;
    target.txtMassageOption = null;
    target.idFlowlayout = null;
    target.recyclerView = null;
    target.viewBottom1 = null;
    target.rlAttention = null;
    target.viewBottom2 = null;
    target.rlSuggest = null;
    target.rlIssue = null;
    target.txtContent = null;
    target.txtBack1 = null;
    target.txtNext = null;
    target.txtCarfule = null;
    target.txtSuggest = null;
    target.txtIssue = null;
    target.viewBottom3 = null;
    target.frameVideo = null;
    target.frameContent = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.superPlayerView = null;

    // Listeners are removed through the stored views because the fragment's own fields were nulled
    // above.
    viewOnClick.setOnClickListener(null);
    viewOnClick = null;
    viewOnClick2.setOnClickListener(null);
    viewOnClick2 = null;
    viewOnClick3.setOnClickListener(null);
    viewOnClick3 = null;
    viewOnClick4.setOnClickListener(null);
    viewOnClick4 = null;
    viewOnClick5.setOnClickListener(null);
    viewOnClick5 = null;
    viewOnClick6.setOnClickListener(null);
    viewOnClick6 = null;
  }
}
