/*
 * Binds an already inflated layout with a ConstraintLayout root, finding its checkbox, progress
 * button, two text views and logo under that root and holding them in final fields. Only bind is
 * offered, so inflation happens elsewhere and the caller hands in the root.
 */
package com.jalbenex.feature.concierge.impl.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.feature.concierge.impl.R;

import app.strings.NativeHelper;

public final class EnableConciergieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final CustomProgressButton cta;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView terms;

    public EnableConciergieBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
                                    @NonNull CustomProgressButton cta, @NonNull TextView description, @NonNull ImageView logo,
                                    @NonNull TextView terms) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.cta = cta;
        this.description = description;
        this.logo = logo;
        this.terms = terms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnableConciergieBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and each failure breaks out at once, so the exception names
        // the first missing view. For example, with checkbox present but cta absent, id is
        // R.id.cta when the break happens.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.cta;
            CustomProgressButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.terms;
            TextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException when the layout root
            // is some other view type.
            return new EnableConciergieBinding((ConstraintLayout) rootView, checkbox, cta, description,
                    logo, terms);
        }
        // getResourceName turns the numeric id into its full resource name, which is appended to a
        // message prefix fetched from NativeHelper by a numeric key.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(0x0c0c).concat(missingId));
    }
}
