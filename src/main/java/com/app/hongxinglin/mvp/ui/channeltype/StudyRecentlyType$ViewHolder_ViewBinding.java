/*
 * Binds a StudyRecentlyType holder's cover image, course name, 'more' link and study button to
 * their views by id, and unbind releases them. The binding keeps the holder in target until
 * unbind, which nulls all four fields and refuses a second call.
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

public class StudyRecentlyType$ViewHolder_ViewBinding implements Unbinder {
    public StudyRecentlyType.ViewHolder target;

    @UiThread
    public StudyRecentlyType$ViewHolder_ViewBinding(StudyRecentlyType.ViewHolder target, View source) {
        this.target = target;

        // Each call throws if the id is missing from the row view or names a view of another type,
        // reporting the field name.
        target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        // txtClassName maps to txt_className, with the same mixed casing as the layout id.
        target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_className, "field 'txtClassName'", TextView.class);
        target.txtToStudy = Utils.findRequiredViewAsType(source, R.id.txt_to_study, "field 'txtToStudy'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StudyRecentlyType.ViewHolder target = this.target;
        // target is nulled before the fields, so this check stops any repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMore = null;
        target.imgCover = null;
        target.txtClassName = null;
        target.txtToStudy = null;
    }
}
