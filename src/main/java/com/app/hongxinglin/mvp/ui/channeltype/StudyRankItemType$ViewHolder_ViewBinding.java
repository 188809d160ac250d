/*
 * Binds the five views of a study-rank row into a StudyRankItemType holder: the 'me' marker, the
 * rank number, the avatar, the nickname and the study time. unbind drops all five references and
 * may run only once per binding.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.google.android.material.imageview.ShapeableImageView;

public class StudyRankItemType$ViewHolder_ViewBinding implements Unbinder {
    public StudyRankItemType.ViewHolder target;

    @UiThread
    public StudyRankItemType$ViewHolder_ViewBinding(StudyRankItemType.ViewHolder target, View source) {
        this.target = target;

        target.tvIsMe = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.tv_is_me, "field 'tvIsMe'", TextView.class);
        target.txtSort = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_sort, "field 'txtSort'", TextView.class);
        // img must be a ShapeableImageView because bind sets its stroke width.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ShapeableImageView.class);
        // txtName comes from txt_classify_name, not from an id named after the field; changing
        // only the layout id or only this lookup would make the lookup throw.
        target.txtName = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_classify_name, "field 'txtName'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_time, "field 'txtTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StudyRankItemType.ViewHolder target = this.target;
        // Clearing target first makes a repeated unbind fail here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIsMe = null;
        target.txtSort = null;
        target.img = null;
        target.txtName = null;
        target.txtTime = null;
    }
}
