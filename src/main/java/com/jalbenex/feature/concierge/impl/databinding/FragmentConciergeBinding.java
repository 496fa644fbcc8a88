/*
 * Binds the main concierge screen layout, whose ConstraintLayout root holds the following views.
 * These are benefit text inside an AutoFadeLayout, three photos in a pictures row, an
 * opening-status block with title, subtitle, description and dot image, a know-more text, a
 * progress button and a bottom group. bind checks all fourteen children under the given root in a
 * fixed order and then either builds the binding with every one of them or throws, so an instance
 * built by bind holds no null view. Nothing here inflates the layout; the caller passes an already
 * inflated root.
 */
package com.jalbenex.feature.concierge.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.text.AutoFadeLayout;
import com.jalbenex.feature.concierge.impl.R;

import app.strings.NativeHelper;

public final class FragmentConciergeBinding implements ViewBinding {
    /**
     * The same object passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView benefit;

    @NonNull
    public final AutoFadeLayout benefitContainer;

    @NonNull
    public final LinearLayout bottomGroup;

    @NonNull
    public final ImageView conciergePhoto1;

    @NonNull
    public final ImageView conciergePhoto2;

    @NonNull
    public final ImageView conciergePhoto3;

    @NonNull
    public final CustomProgressButton cta;

    @NonNull
    public final TextView knowMore;

    @NonNull
    public final TextView openingStatus;

    @NonNull
    public final ConstraintLayout openingStatusContainer;

    @NonNull
    public final TextView openingStatusDescription;

    @NonNull
    public final ImageView openingStatusDot;

    @NonNull
    public final TextView openingStatusSubTitle;

    @NonNull
    public final LinearLayout picturesLayout;

    /**
     * Stores each view as given without checks; bind is the path that guarantees every argument
     * was found, while direct callers rely only on the NonNull annotations.
     */
    public FragmentConciergeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView benefit,
                                     @NonNull AutoFadeLayout benefitContainer, @NonNull LinearLayout bottomGroup,
                                     @NonNull ImageView conciergePhoto1, @NonNull ImageView conciergePhoto2,
                                     @NonNull ImageView conciergePhoto3, @NonNull CustomProgressButton cta,
                                     @NonNull TextView knowMore, @NonNull TextView openingStatus,
                                     @NonNull ConstraintLayout openingStatusContainer,
                                     @NonNull TextView openingStatusDescription, @NonNull ImageView openingStatusDot,
                                     @NonNull TextView openingStatusSubTitle, @NonNull LinearLayout picturesLayout) {
        this.rootView = rootView;
        this.benefit = benefit;
        this.benefitContainer = benefitContainer;
        this.bottomGroup = bottomGroup;
        this.conciergePhoto1 = conciergePhoto1;
        this.conciergePhoto2 = conciergePhoto2;
        this.conciergePhoto3 = conciergePhoto3;
        this.cta = cta;
        this.knowMore = knowMore;
        this.openingStatus = openingStatus;
        this.openingStatusContainer = openingStatusContainer;
        this.openingStatusDescription = openingStatusDescription;
        this.openingStatusDot = openingStatusDot;
        this.openingStatusSubTitle = openingStatusSubTitle;
        this.picturesLayout = picturesLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each child is looked up by id beneath the root with ViewBindings.findChildViewById. Its
     * generic result is cast on assignment, so an id attached to a view of another class fails
     * with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static FragmentConciergeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that, when a break exits this block, it still
        // names the view that came back null.
        missingId: {
            id = R.id.benefit;
            TextView benefit = ViewBindings.findChildViewById(rootView, id);
            if (benefit == null) {
                break missingId;
            }

            id = R.id.benefit_container;
            AutoFadeLayout benefitContainer = ViewBindings.findChildViewById(rootView, id);
            if (benefitContainer == null) {
                break missingId;
            }

            id = R.id.bottom_group;
            LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomGroup == null) {
                break missingId;
            }

            // The three photo views are resolved one by one. If concierge_photo_2 is absent, photo
            // 1 has already been found, but the exception reports concierge_photo_2 and no binding
            // is built.
            id = R.id.concierge_photo_1;
            ImageView conciergePhoto1 = ViewBindings.findChildViewById(rootView, id);
            if (conciergePhoto1 == null) {
                break missingId;
            }

            id = R.id.concierge_photo_2;
            ImageView conciergePhoto2 = ViewBindings.findChildViewById(rootView, id);
            if (conciergePhoto2 == null) {
                break missingId;
            }

            id = R.id.concierge_photo_3;
            ImageView conciergePhoto3 = ViewBindings.findChildViewById(rootView, id);
            if (conciergePhoto3 == null) {
                break missingId;
            }

            // The same cta id is used by the other binding with a progress button; each bind
            // searches only under the root it is given.
            id = R.id.cta;
            CustomProgressButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.know_more;
            TextView knowMore = ViewBindings.findChildViewById(rootView, id);
            if (knowMore == null) {
                break missingId;
            }

            id = R.id.opening_status;
            TextView openingStatus = ViewBindings.findChildViewById(rootView, id);
            if (openingStatus == null) {
                break missingId;
            }

            // The container is looked up from the same root as its sibling status views rather
            // than from inside the container. Every lookup is made against the root's subtree.
            id = R.id.opening_status_container;
            ConstraintLayout openingStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (openingStatusContainer == null) {
                break missingId;
            }

            id = R.id.opening_status_description;
            TextView openingStatusDescription = ViewBindings.findChildViewById(rootView, id);
            if (openingStatusDescription == null) {
                break missingId;
            }

            id = R.id.opening_status_dot;
            ImageView openingStatusDot = ViewBindings.findChildViewById(rootView, id);
            if (openingStatusDot == null) {
                break missingId;
            }

            id = R.id.opening_status_sub_title;
            TextView openingStatusSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (openingStatusSubTitle == null) {
                break missingId;
            }

            id = R.id.pictures_layout;
            LinearLayout picturesLayout = ViewBindings.findChildViewById(rootView, id);
            if (picturesLayout == null) {
                break missingId;
            }

            // Every local here is non-null because each passed its check above. Argument order
            // must match the constructor parameter order, since several share a type and a swap
            // would still compile.
            return new FragmentConciergeBinding((ConstraintLayout) rootView, benefit, benefitContainer,
                    bottomGroup, conciergePhoto1, conciergePhoto2, conciergePhoto3, cta, knowMore,
                    openingStatus, openingStatusContainer, openingStatusDescription, openingStatusDot,
                    openingStatusSubTitle, picturesLayout);
        }
        // Builds the error from a NativeHelper string looked up by numeric key followed by the
        // full resource name of the missing id, then throws it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(0x00cf).concat(missingId));
    }
}
