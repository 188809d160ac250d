/*
 * Binds the curriculum video detail layout to typed views. inflate creates the tree from
 * R.layout.app_activity_curriculum_video_detail and hands its root to bind. bind resolves each
 * required view by id and wraps the two includes, the bottom bar and the header, in their own
 * binding classes. The constructor stores everything bind found, and the first id that cannot be
 * found is thrown as a NullPointerException instead of a partial binding being returned. The root
 * must be a LinearLayout, and that cast is made only after every lookup has succeeded.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.play.SuperPlayerView;

public final class AppActivityCurriculumVideoDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Binding for the bottom bar include, built from the view with id bottom_bar_binding.
     */
    @NonNull
    public final LayoutContentBottomBarBinding bottomBarBinding;

    /**
     * Bound to the view with id layout_sign.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LayoutHeaderDetailBindingBinding headerBinding;

    @NonNull
    public final TextView authorText;

    /**
     * Bound to the view with id tv_exam_count.
     */
    @NonNull
    public final TextView countText;

    /**
     * Player view found under id player_view; this binding only holds the reference, and all
     * playback setup is left to callers.
     */
    @NonNull
    public final SuperPlayerView playerView;

    @NonNull
    public final TextView titleText;

    public AppActivityCurriculumVideoDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView backImage,
            @NonNull LayoutContentBottomBarBinding bottomBarBinding,
            @NonNull LinearLayout contentLayout, @NonNull LayoutHeaderDetailBindingBinding headerBinding,
            @NonNull SuperPlayerView playerView, @NonNull TextView titleText,
            @NonNull TextView authorText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.backImage = backImage;
        this.bottomBarBinding = bottomBarBinding;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.playerView = playerView;
        this.titleText = titleText;
        this.authorText = authorText;
        this.countText = countText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityCurriculumVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityCurriculumVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false yields parent-based layout params while still
        // returning the layout's own root for bind; attaching is done afterwards by hand.
        View root = inflater.inflate(R.layout.app_activity_curriculum_video_detail, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityCurriculumVideoDetailBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so a failed check leaves the id of the first absent
        // view for the message below.
        int id;
        missingId:
        {
            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout != null) {
                id = R.id.back_image;
                ImageView backImage = rootView.findViewById(id);
                if (backImage != null) {
                    id = R.id.bottom_bar_binding;
                    // The bottom bar include is found as a plain View and then bound by
                    // LayoutContentBottomBarBinding so its own children are resolved.
                    View bottomBinding = rootView.findViewById(id);
                    if (bottomBinding != null) {
                        LayoutContentBottomBarBinding binding_bottomBinding = LayoutContentBottomBarBinding.bind(
                                bottomBinding);
                        id = R.id.layout_sign;
                        LinearLayout contentLayout = rootView.findViewById(id);
                        if (contentLayout != null) {
                            id = R.id.header_binding;
                            View headerBinding = rootView.findViewById(id);
                            if (headerBinding != null) {
                                // The header include is wrapped the same way by
                                // LayoutHeaderDetailBindingBinding.
                                LayoutHeaderDetailBindingBinding binding_headerBinding = LayoutHeaderDetailBindingBinding.bind(
                                        headerBinding);
                                id = R.id.player_view;
                                SuperPlayerView playerView = rootView.findViewById(id);
                                if (playerView != null) {
                                    id = R.id.title_text;
                                    TextView titleText = rootView.findViewById(id);
                                    if (titleText != null) {
                                        id = R.id.author_text;
                                        TextView authorText = rootView.findViewById(id);
                                        if (authorText != null) {
                                            id = R.id.tv_exam_count;
                                            TextView countText = rootView.findViewById(id);
                                            if (countText != null) {
                                                // The root is cast to LinearLayout only here, so a
                                                // root of another type passes every lookup and then
                                                // fails with a ClassCastException.
                                                return new AppActivityCurriculumVideoDetailBinding((LinearLayout) rootView,
                                                        coordinatorLayout, backImage, binding_bottomBinding,
                                                        contentLayout, binding_headerBinding, playerView, titleText,
                                                        authorText, countText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to player_view is found but player_view is not, id still
        // equals R.id.player_view and the message ends with ":id/player_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
