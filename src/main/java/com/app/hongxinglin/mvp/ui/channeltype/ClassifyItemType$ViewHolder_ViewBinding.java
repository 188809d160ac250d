/*
 * Fills the image and name views of ClassifyItemType's inner ViewHolder from the classify cell
 * layout, and unbind releases them. ButterKnife.bind in that holder's constructor finds this class
 * from the holder's binary name plus the _ViewBinding suffix.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClassifyItemType$ViewHolder_ViewBinding implements Unbinder {

  public ClassifyItemType.ViewHolder target;

  @UiThread
  public ClassifyItemType$ViewHolder_ViewBinding(ClassifyItemType.ViewHolder target, View source) {
    this.target = target;

    target.imgClassify = Utils.findRequiredViewAsType(source, R.id.img_classify, "field 'imgClassify'", ImageView.class);
    target.txtClassifyName = Utils.findRequiredViewAsType(source, R.id.txt_classify_cell_name, "field 'txtClassifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyItemType.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClassify = null;
    target.txtClassifyName = null;
  }
}
