/*
 * Binds the curriculum column detail layout to typed view references. inflate builds the tree from
 * R.layout.app_activity_curriculum_column_detail and passes its root to bind. bind looks up each
 * required view by id in a fixed order and calls the constructor only when every one is found;
 * otherwise it throws a NullPointerException naming the first absent id, so no partial binding is
 * ever returned. The root must be a LodingFrameLayout, and the same object also serves as
 * loadingLayout, while the header area is wrapped by its own LayoutHeaderDetailBindingBinding.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.NestRadioGroup;
import com.app.hongxinglin.view.NoScrollViewPager;
import com.app.hongxinglin.view.PriceView;

public final class AppActivityCurriculumColumnDetailBinding implements ViewBinding {
    @NonNull
    public final LodingFrameLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Nested binding for the header include, built in bind by wrapping the view with id
     * header_binding, so the header's children are reached through this object rather than through
     * fields here.
     */
    @NonNull
    public final LayoutHeaderDetailBindingBinding headerBinding;

    @NonNull
    public final LinearLayout leftLayout;

    /**
     * Same object as rootView: bind fills it by casting the root instead of looking up an id, so
     * anything done through this field acts on the root itself.
     */
    @NonNull
    public final LodingFrameLayout loadingLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final TextView countText;

    /**
     * Bound to the view with id tv_scribing_price.
     */
    @NonNull
    public final PriceView priceView;

    /**
     * Bound to the view with id tv_sell_price.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Bound to the view with id tv_free.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Group found under id type_group; the type_ radio buttons inside it are checked for presence
     * in bind but have no fields here, so they are reached through the group or the root.
     */
    @NonNull
    public final NestRadioGroup typeGroup;

    /**
     * Group found under id sort_group; like typeGroup, its sort_ buttons are verified by bind but
     * are only reachable through the group or the root.
     */
    @NonNull
    public final NestRadioGroup sortGroup;

    /**
     * Found under id view_pager and checked last, so it is reported absent only once every earlier
     * id has been found.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Receives every view that bind verified but stores only those that have fields;
     * contentLayout, rightLayout and the seven RadioButtons are taken as arguments without being
     * kept. Nothing here checks for null, so calling this directly bypasses bind's presence
     * checks.
     */
    public AppActivityCurriculumColumnDetailBinding(@NonNull LodingFrameLayout rootView,
            @NonNull FrameLayout contentLayout,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout middleLayout,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout rightLayout,
            @NonNull LayoutHeaderDetailBindingBinding headerBinding,
            @NonNull LodingFrameLayout loadingLayout, @NonNull NestRadioGroup typeGroup,
            @NonNull NestRadioGroup sortGroup, @NonNull RadioButton allRadio,
            @NonNull RadioButton liveRadio, @NonNull RadioButton videoRadio,
            @NonNull RadioButton dataRadio, @NonNull RadioButton hotRadio,
            @NonNull RadioButton shelfRadio, @NonNull RadioButton unshelfRadio,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull PriceView priceView, @NonNull TextView countText,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.headerBinding = headerBinding;
        this.loadingLayout = loadingLayout;
        this.typeGroup = typeGroup;
        this.sortGroup = sortGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceView = priceView;
        this.countText = countText;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LodingFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static AppActivityCurriculumColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityCurriculumColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent; parent still supplies layout params, and attaching is done by hand on the
        // next lines.
        View root = inflater.inflate(R.layout.app_activity_curriculum_column_detail, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, even though it is declared
            // @Nullable; a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityCurriculumColumnDetailBinding bind(@NonNull View rootView) {
        // Holds the id being searched for; each step sets it before its lookup, so when the block
        // is left early it names the first view that was not found.
        int id;
        // Any null lookup skips the remaining nested ifs and falls out of this labelled block to
        // the throw below; only a complete set of views reaches the return.
        missingId:
        {
            id = R.id.content_layout;
            FrameLayout contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                id = R.id.left_layout;
                LinearLayout leftLayout = rootView.findViewById(id);
                if (leftLayout != null) {
                    id = R.id.middle_layout;
                    LinearLayout middleLayout = rootView.findViewById(id);
                    if (middleLayout != null) {
                        id = R.id.bottom_layout;
                        LinearLayout bottomLayout = rootView.findViewById(id);
                        if (bottomLayout != null) {
                            id = R.id.right_layout;
                            LinearLayout rightLayout = rootView.findViewById(id);
                            if (rightLayout != null) {
                                id = R.id.header_binding;
                                // The include is found as a plain View and then passed to
                                // LayoutHeaderDetailBindingBinding.bind, which resolves the
                                // header's own child views.
                                View headerBinding = rootView.findViewById(id);
                                if (headerBinding != null) {
                                    LayoutHeaderDetailBindingBinding binding_headerBinding = LayoutHeaderDetailBindingBinding.bind(
                                            headerBinding);
                                    // The loading layout is the root cast directly rather than
                                    // looked up by id; a root of any other type fails here with a
                                    // ClassCastException before type_group and the later ids are
                                    // checked.
                                    LodingFrameLayout loadingLayout = (LodingFrameLayout) rootView;
                                    id = R.id.type_group;
                                    NestRadioGroup typeGroup = rootView.findViewById(id);
                                    if (typeGroup != null) {
                                        id = R.id.sort_group;
                                        NestRadioGroup sortGroup = rootView.findViewById(id);
                                        if (sortGroup != null) {
                                            id = R.id.sort_assessment;
                                            // The radio buttons are checked in this order:
                                            // allRadio, liveRadio, videoRadio and dataRadio from
                                            // sort_assessment, sort_course, sort_entrained and
                                            // sort_medical, then hotRadio, shelfRadio and
                                            // unshelfRadio from type_assessment, type_entrained
                                            // and type_medical. The order only decides which id is
                                            // reported when several are absent.
                                            RadioButton allRadio = rootView.findViewById(id);
                                            if (allRadio != null) {
                                                id = R.id.sort_course;
                                                RadioButton liveRadio = rootView.findViewById(id);
                                                if (liveRadio != null) {
                                                    id = R.id.sort_entrained;
                                                    RadioButton videoRadio = rootView.findViewById(id);
                                                    if (videoRadio != null) {
                                                        id = R.id.sort_medical;
                                                        RadioButton dataRadio = rootView.findViewById(id);
                                                        if (dataRadio != null) {
                                                            id = R.id.type_assessment;
                                                            RadioButton hotRadio = rootView.findViewById(id);
                                                            if (hotRadio != null) {
                                                                id = R.id.type_entrained;
                                                                RadioButton shelfRadio = rootView.findViewById(id);
                                                                if (shelfRadio != null) {
                                                                    id = R.id.type_medical;
                                                                    RadioButton unshelfRadio = rootView.findViewById(id);
                                                                    if (unshelfRadio != null) {
                                                                        id = R.id.tv_free;
                                                                        // The text and price views come from tv_free,
                                                                        // tv_sell_price and tv_scribing_price in that order,
                                                                        // feeding titleText, subtitleText and priceView.
                                                                        TextView titleText = rootView.findViewById(id);
                                                                        if (titleText != null) {
                                                                            id = R.id.tv_sell_price;
                                                                            TextView subtitleText = rootView.findViewById(id);
                                                                            if (subtitleText != null) {
                                                                                id = R.id.tv_scribing_price;
                                                                                PriceView priceView = rootView.findViewById(id);
                                                                                if (priceView != null) {
                                                                                    id = R.id.count_text;
                                                                                    TextView countText = rootView.findViewById(id);
                                                                                    if (countText != null) {
                                                                                        id = R.id.view_pager;
                                                                                        NoScrollViewPager viewPager = rootView.findViewById(id);
                                                                                        if (viewPager != null) {
                                                                                            // The root is cast again for the rootView argument;
                                                                                            // since loadingLayout comes from the same cast, both
                                                                                            // fields point to one object.
                                                                                            return new AppActivityCurriculumColumnDetailBinding((LodingFrameLayout) rootView,
                                                                                                    contentLayout,
                                                                                                    leftLayout, middleLayout,
                                                                                                    bottomLayout, rightLayout,
                                                                                                    binding_headerBinding, loadingLayout,
                                                                                                    typeGroup, sortGroup,
                                                                                                    allRadio, liveRadio,
                                                                                                    videoRadio, dataRadio,
                                                                                                    hotRadio, shelfRadio,
                                                                                                    unshelfRadio, titleText,
                                                                                                    subtitleText, priceView,
                                                                                                    countText, viewPager);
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
        }
        // getResourceName gives the full package:type/entry name. For example, if content_layout
        // is found but left_layout is not, id still equals R.id.left_layout and the message ends
        // with ":id/left_layout".
        String missingId = rootView.getResources().getResourceName(id);
        // The layout lacking a required view is reported as a NullPointerException, and the caller
        // receives no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
