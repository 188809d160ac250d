/*
 * Gives typed access to the detail header's back image and four TextViews (header_text,
 * isCollection, share_state, share_button) inside a LinearLayout root. Callers inflate the layout
 * themselves and pass its root to bind. bind checks the five ids in order and stops at the first
 * missing one.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

/**
 * View binding for the detail header bar (back, title, collect and share) under a LinearLayout root.
 */
public final class LayoutHeaderDetailBindingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView isCollection;

    @NonNull
    public final TextView shareState;

    @NonNull
    public final TextView shareButton;

    /**
     * Takes views that were already found and does no checking itself, so the null checks come
     * only when construction goes through bind.
     */
    public LayoutHeaderDetailBindingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull TextView headerText, @NonNull TextView isCollection, @NonNull TextView shareState,
            @NonNull TextView shareButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.headerText = headerText;
        this.isCollection = isCollection;
        this.shareState = shareState;
        this.shareButton = shareButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first missing id.
     */
    @NonNull
    public static LayoutHeaderDetailBindingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left either by return, with all five views found, or by break, with
        // id set to the view that was missing.
        missingId:
        {
            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) break missingId;
            id = R.id.header_text;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) break missingId;
            id = R.id.isCollection;
            TextView isCollection = rootView.findViewById(id);
            if (isCollection == null) break missingId;
            id = R.id.share_state;
            TextView shareState = rootView.findViewById(id);
            if (shareState == null) break missingId;
            id = R.id.share_button;
            TextView shareButton = rootView.findViewById(id);
            if (shareButton == null) break missingId;
            return new LayoutHeaderDetailBindingBinding((LinearLayout) rootView, backButton, headerText,
                    isCollection, shareState, shareButton);
        }
        // getResourceName gives the full package:type/entry form. For example, the message ends
        // with id/share_state when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
