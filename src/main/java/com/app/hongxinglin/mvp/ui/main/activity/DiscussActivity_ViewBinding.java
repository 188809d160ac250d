/*
 * Binds DiscussActivity's views and its two click handlers from an inflated view tree, and
 * releases them again in unbind.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.ratingbar.AndRatingBar;
import com.app.hongxinglin.R;

public class DiscussActivity_ViewBinding implements Unbinder {
  public DiscussActivity target;

  public View txtOkView;

  public View backView;

  /**
   * Each required view is looked up by id and cast; a view that is missing or of the wrong type
   * throws at bind time, not on first use.
   */
  @UiThread
  public DiscussActivity_ViewBinding(final DiscussActivity target, View source) {
    this.target = target;

    View view;
    // R.id.txtOk must match txtOk's @BindView and the onClick case in DiscussActivity.
    view = Utils.findRequiredView(source, R.id.txtOk, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(view, R.id.txtOk, "field 'txtOk'", TextView.class);
    txtOkView = view;
    // The debouncing listener forwards to DiscussActivity.onClick, which also applies its own
    // isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AndRatingBar.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", AndRatingBar.class);
    target.txtRating1 = Utils.findRequiredViewAsType(source, R.id.txtRating1, "field 'txtRating1'", TextView.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", AndRatingBar.class);
    target.txtRating2 = Utils.findRequiredViewAsType(source, R.id.txtRating2, "field 'txtRating2'", TextView.class);
    target.editDiscuss = Utils.findRequiredViewAsType(source, R.id.editDiscuss, "field 'editDiscuss'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", LinearLayout.class);
    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", ImageView.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    // btnBack gets only a click binding and no field, so its view is stored in backView for unbind
    // to detach.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOk = null;
    target.txtRating = null;
    target.ratingBar = null;
    target.ratingBar1 = null;
    target.txtRating1 = null;
    target.ratingBar2 = null;
    target.txtRating2 = null;
    target.editDiscuss = null;
    target.recyclerView = null;
    target.rlDialog = null;
    target.ivCurriculum = null;
    target.tvCurriculumName = null;

    // Listeners are detached so the views stop holding references to the activity after unbind.
    txtOkView.setOnClickListener(null);
    txtOkView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
