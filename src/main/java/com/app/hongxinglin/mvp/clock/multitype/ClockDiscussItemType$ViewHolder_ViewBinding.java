/*
 * Connects the discuss-row holder's four fields to the views in its row and clears them again on
 * unbind. The constructor must run before any field is read, and unbind works only once, because a
 * second call finds target already null and throws.
 */
package com.app.hongxinglin.mvp.clock.multitype;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClockDiscussItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockDiscussItemType.ViewHolder target;

  @UiThread
  public ClockDiscussItemType$ViewHolder_ViewBinding(ClockDiscussItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the stated
    // class, and the quoted field name goes into that message.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_classify_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockDiscussItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtContent = null;
  }
}
