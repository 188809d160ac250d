/*
 * Binds the column discussion dialog layout, giving typed access to a comment input, a title, a
 * hint and a submit text. inflate creates the tree from R.layout.app_dialog_column_discuss and
 * passes its root to bind. bind checks the four views in order and either builds the binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class AppDialogColumnDiscussBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final TextView hintText;

    /**
     * Bound to the view with id tv_close_confirm.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView submitText;

    public AppDialogColumnDiscussBinding(@NonNull LinearLayout rootView,
            @NonNull EditText commentInput, @NonNull TextView titleText, @NonNull TextView hintText,
            @NonNull TextView submitText) {
        this.rootView = rootView;
        this.commentInput = commentInput;
        this.titleText = titleText;
        this.hintText = hintText;
        this.submitText = submitText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDialogColumnDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogColumnDiscussBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the dialog's own root; parent only
        // supplies layout params, and a null parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.app_dialog_column_discuss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogColumnDiscussBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order is et_comment, tv_close_confirm, tv_comment_hint, then tv_submit; id is
            // set before each lookup, so a failure leaves the first absent one in it.
            id = R.id.et_comment;
            EditText commentInput = rootView.findViewById(id);
            if (commentInput != null) {
                id = R.id.tv_close_confirm;
                TextView titleText = rootView.findViewById(id);
                if (titleText != null) {
                    id = R.id.tv_comment_hint;
                    TextView hintText = rootView.findViewById(id);
                    if (hintText != null) {
                        id = R.id.tv_submit;
                        TextView submitText = rootView.findViewById(id);
                        if (submitText != null) {
                            // The root must be a LinearLayout, otherwise this cast throws after
                            // all four lookups have succeeded.
                            return new AppDialogColumnDiscussBinding((LinearLayout) rootView,
                                    commentInput, titleText, hintText, submitText);
                        }
                    }
                }
            }
        }
        // For example, if only tv_submit is absent, id still equals R.id.tv_submit and the message
        // ends with ":id/tv_submit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
