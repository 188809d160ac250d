/*
 * Connects the theme-row holder's name text and selection icon to their views by id, and clears
 * both on unbind, which throws if it is repeated.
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

public class ClockThemeSelectItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockThemeSelectItemType.ViewHolder target;

  @UiThread
  public ClockThemeSelectItemType$ViewHolder_ViewBinding(ClockThemeSelectItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws when the id is missing from source or the view is of a different class.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_classify_name, "field 'txtName'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockThemeSelectItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so the guard above catches a second unbind.
    this.target = null;

    target.txtName = null;
    target.imgSelect = null;
  }
}
