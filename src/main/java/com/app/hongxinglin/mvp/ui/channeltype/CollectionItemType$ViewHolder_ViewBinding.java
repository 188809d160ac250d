/*
 * Connects CollectionItemType's inner ViewHolder to the collection item layout. The constructor
 * finds the cover image and six text views by id and stores them in the holder, and unbind sets
 * all seven to null. Each lookup throws if its id is missing or the view has the wrong type, and
 * unbind throws if it runs a second time.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class CollectionItemType$ViewHolder_ViewBinding implements Unbinder {

  public CollectionItemType.ViewHolder target;

  @UiThread
  public CollectionItemType$ViewHolder_ViewBinding(CollectionItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils
        .findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils
        .findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtCount = Utils
        .findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtIsFree = Utils
        .findRequiredViewAsType(source, R.id.txt_is_free, "field 'txtIsFree'", TextView.class);
    target.txtToShop = Utils
        .findRequiredViewAsType(source, R.id.txt_to_shop, "field 'txtToShop'", TextView.class);
    target.txtDelete = Utils
        .findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionItemType.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Setting target to null before the fields is what lets the check above detect a repeated
    // unbind.
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtCount = null;
    target.txtIsFree = null;
    target.txtToShop = null;
    target.txtDelete = null;
  }
}
