/*
 * Binds the compliance tip dialog layout to a title, a message and one confirm text. inflate
 * builds the tree from R.layout.app_dialog_compliance_tip and passes its root to bind. bind checks
 * the three ids in order and throws a NullPointerException naming the first absent one instead of
 * returning a partial binding.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppDialogComplianceTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Bound to id tv_dialog_text2, which AppDialogComplianceBinding maps to cancelText instead.
     */
    @NonNull
    public final TextView confirmText;

    /**
     * Bound to id tv_dialog_text1, which AppDialogComplianceBinding maps to confirmText instead.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    public AppDialogComplianceTipBinding(@NonNull FrameLayout rootView,
            @NonNull TextView titleText, @NonNull TextView messageText,
            @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDialogComplianceTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogComplianceTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the layout root rather than the parent; a
        // null parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.app_dialog_compliance_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogComplianceTipBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup, so when a check fails it identifies the first view
            // that was not found.
            id = R.id.tv_dialog_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = R.id.tv_dialog_text1;
                TextView messageText = rootView.findViewById(id);
                if (messageText != null) {
                    id = R.id.tv_dialog_text2;
                    TextView confirmText = rootView.findViewById(id);
                    if (confirmText != null) {
                        // The root must be a FrameLayout; this cast runs after all three views are
                        // found.
                        return new AppDialogComplianceTipBinding((FrameLayout) rootView,
                                titleText, messageText, confirmText);
                    }
                }
            }
        }
        // For example, if tv_dialog_text2 is absent, the message ends with ":id/tv_dialog_text2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
