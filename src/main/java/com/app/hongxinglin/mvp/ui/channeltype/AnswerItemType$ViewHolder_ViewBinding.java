/*
 * Binds txtAnswer and txtDesc of an AnswerItemType holder and clears both on unbind.
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding".
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AnswerItemType$ViewHolder_ViewBinding implements Unbinder {
  public AnswerItemType.ViewHolder target;

  @UiThread
  public AnswerItemType$ViewHolder_ViewBinding(AnswerItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txtAnswer, "field 'txtAnswer'", TextView.class);
    // txtDesc is looked up as a WebView. A view of any other type under this id makes the holder's
    // construction throw IllegalStateException.
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAnswer = null;
    target.txtDesc = null;
  }
}
