/*
 * Binds the header_insurance_details layout, a ConstraintLayout root with a title TextView and a
 * value TextView. inflate builds the tree unattached and passes it to bind, which checks the title
 * first, then the value, and throws on the first one that is absent.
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

import com.jalbenex.feature.insurance.impl.R;

import app.strings.NativeHelper;

/**
 * A view binding class for the root layout of @layout/header_insurance_details.
 */
public final class HeaderInsuranceDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * When made by bind, this is the same object as rootView, because bind passes the cast root
     * for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView headerInsuranceTitle;

    @NonNull
    public final TextView value;

    /**
     * title is stored in headerInsuranceTitle. The second argument must be the value view, since
     * both are TextViews and a swap still compiles.
     */
    public HeaderInsuranceDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView title, @NonNull TextView value, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
        this.headerInsuranceTitle = title;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.header_insurance_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderInsuranceDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_insurance_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.header_insurance_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a root of another type fails with
            // ClassCastException only once both children exist.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new HeaderInsuranceDetailsBinding(container, title, value, container);
        }
        // Reports the full resource name of whichever id broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(419).concat(missingId));
    }
}
