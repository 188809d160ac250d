/*
 * Binds a close dialog layout to a name input, a close icon and confirm and cancel texts. inflate
 * creates the tree from R.layout.app_dialog_user_create_close and passes its root to bind. bind
 * verifies the four ids in order and either builds the binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class AppDialogUserCreateCloseBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final ImageView closeImage;

    /**
     * Bound to id tv_close_confirm, the same id that AppDialogColumnDiscussBinding binds as its
     * titleText in a different layout.
     */
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    public AppDialogUserCreateCloseBinding(@NonNull FrameLayout rootView,
            @NonNull EditText nameInput, @NonNull ImageView closeImage,
            @NonNull TextView confirmText, @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.closeImage = closeImage;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDialogUserCreateCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogUserCreateCloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that bind gets the dialog's own root,
        // and parent only contributes layout params; attaching is done by hand, and it requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.app_dialog_user_create_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogUserCreateCloseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order is et_close_name, iv_close, tv_close_confirm, then tv_close_cancel,
            // with id set before each lookup so a failure leaves the first absent one in it.
            id = R.id.et_close_name;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput != null) {
                id = R.id.iv_close;
                ImageView closeImage = rootView.findViewById(id);
                if (closeImage != null) {
                    id = R.id.tv_close_confirm;
                    TextView confirmText = rootView.findViewById(id);
                    if (confirmText != null) {
                        id = R.id.tv_close_cancel;
                        TextView cancelText = rootView.findViewById(id);
                        if (cancelText != null) {
                            // The root must be a FrameLayout, otherwise this cast throws after
                            // every lookup has succeeded.
                            return new AppDialogUserCreateCloseBinding((FrameLayout) rootView,
                                    nameInput, closeImage, confirmText, cancelText);
                        }
                    }
                }
            }
        }
        // For example, if iv_close is absent, the later ids are never checked and the message ends
        // with ":id/iv_close".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
