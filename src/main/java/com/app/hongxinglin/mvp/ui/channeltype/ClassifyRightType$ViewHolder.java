/*
 * Holds the views of a right-hand classify section: a title label and a nested RecyclerView for
 * its items. The matching _ViewBinding class fills both by id.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

public class ClassifyRightType$ViewHolder extends RecyclerView.ViewHolder {

  /**
   * The Txt title.
   */
  @BindView(R.id.txtTitle)
  public TextView txtTitle;
  /**
   * The Recycler view.
   */
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  protected ClassifyRightType$ViewHolder() {
    super(null);
  }
}
