/*
 * Binds the compliance dialog layout to a title, a content text and two action texts. inflate
 * creates the tree from R.layout.app_dialog_compliance and passes its root to bind. bind checks
 * the four ids in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class AppDialogComplianceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Bound to the view with id tv_dialog_text2.
     */
    @NonNull
    public final TextView cancelText;

    /**
     * Bound to the view with id tv_dialog_text1.
     */
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    public AppDialogComplianceBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
            @NonNull TextView contentText, @NonNull TextView confirmText,
            @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDialogComplianceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogComplianceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root for bind, while parent
        // still provides layout params; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.app_dialog_compliance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogComplianceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup records its id first, so when a check fails the id of the first absent
            // view reaches the message below.
            id = R.id.tv_dialog_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = R.id.tv_content;
                TextView contentText = rootView.findViewById(id);
                if (contentText != null) {
                    id = R.id.tv_dialog_text1;
                    TextView confirmText = rootView.findViewById(id);
                    if (confirmText != null) {
                        id = R.id.tv_dialog_text2;
                        TextView cancelText = rootView.findViewById(id);
                        if (cancelText != null) {
                            // The root must be a FrameLayout; any other type fails this cast only
                            // after every lookup has succeeded.
                            return new AppDialogComplianceBinding((FrameLayout) rootView,
                                    titleText, contentText, confirmText, cancelText);
                        }
                    }
                }
            }
        }
        // For example, if tv_content is absent, id still equals R.id.tv_content and the message
        // ends with ":id/tv_content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
