/*
 * Binds header_insurance_details_placeholder, a ConstraintLayout holding a title TextView and a
 * shimmer layout where the value would be. inflate creates the tree unattached, and bind resolves
 * both children, throwing a NullPointerException that names the first id not found.
 */
package com.jalbenex.feature.insurance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.feature.insurance.impl.R;

import app.strings.NativeHelper;

/**
 * A view binding class for the root layout of @layout/header_insurance_details_placeholder.
 */
public final class HeaderInsuranceDetailsPlaceholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set by bind to the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShimmerFrameLayout shimmerValue;

    /**
     * Looked up with the same header_insurance_title id that HeaderInsuranceDetailsBinding uses
     * for its title.
     */
    @NonNull
    public final TextView headerInsuranceTitle;

    /**
     * Argument order is title, container, shimmerValue, which is not field order. bind passes the
     * root for both rootView and container.
     */
    public HeaderInsuranceDetailsPlaceholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView title, @NonNull ConstraintLayout container,
            @NonNull ShimmerFrameLayout shimmerValue) {
        this.rootView = rootView;
        this.container = container;
        this.shimmerValue = shimmerValue;
        this.headerInsuranceTitle = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderInsuranceDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and it must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.header_insurance_details_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderInsuranceDetailsPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_insurance_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast comes before the shimmer lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException even when the shimmer child is missing.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.shimmer_header_insurance_value;
            // If this lookup fails, id has already moved on from the title id, so the error names
            // shimmer_header_insurance_value.
            ShimmerFrameLayout shimmerValue = ViewBindings.findChildViewById(rootView, id);
            if (shimmerValue == null) {
                break missingId;
            }

            return new HeaderInsuranceDetailsPlaceholderBinding(container, title, container,
                    shimmerValue);
        }
        // The numeric id becomes package:id/name text, which is appended to a NativeHelper prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(3456).concat(missingId));
    }
}
