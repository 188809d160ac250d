/*
 * Holds the single class-name label of a right-hand classify item, which
 * ClassifyRightItemType$ViewHolder_ViewBinding fills by id.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.R;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class ClassifyRightItemType$ViewHolder extends RecyclerView.ViewHolder {

  /**
   * The Txt class name.
   */
  @BindView(R.id.txt_class_name)
  public TextView txtClassName;

  protected ClassifyRightItemType$ViewHolder() {
    super(null);
  }
}
