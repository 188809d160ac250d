/*
 * Connects the seven view fields of a QAItemType.ViewHolder to views found by id in a row, and
 * clears them on unbind. These are the question name, content and time, the matching answer
 * fields, and the answer container. Each lookup casts to the declared widget class and throws if
 * the id is absent or the view has another type.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class QAItemType$ViewHolder_ViewBinding implements Unbinder {
  public QAItemType.ViewHolder target;

  @UiThread
  public QAItemType$ViewHolder_ViewBinding(QAItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtNameAnswer = Utils.findRequiredViewAsType(source, R.id.txt_name_answer, "field 'txtNameAnswer'", TextView.class);
    target.txtContentAnswer = Utils.findRequiredViewAsType(source, R.id.txt_content_answer, "field 'txtContentAnswer'", TextView.class);
    target.txtTimeAnswer = Utils.findRequiredViewAsType(source, R.id.txt_time_answer, "field 'txtTimeAnswer'", TextView.class);
    target.linAnswer = Utils.findRequiredViewAsType(source, R.id.lin_answer, "field 'linAnswer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAItemType.ViewHolder target = this.target;
    // Guards against a double unbind: after the first call target is null, so a repeat call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtContent = null;
    target.txtTime = null;
    target.txtNameAnswer = null;
    target.txtContentAnswer = null;
    target.txtTimeAnswer = null;
    target.linAnswer = null;
  }
}
