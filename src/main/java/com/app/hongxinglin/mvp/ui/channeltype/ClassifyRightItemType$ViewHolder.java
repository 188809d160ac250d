package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holds the class name label, filled by the matching ViewBinding.
 */
public class ClassifyRightItemType$ViewHolder extends RecyclerView.ViewHolder {

  /**
   * The Txt class name.
   */
  @BindView(2131298571)
  public TextView txtClassName;

  protected ClassifyRightItemType$ViewHolder() {
    super(null);
  }
}
