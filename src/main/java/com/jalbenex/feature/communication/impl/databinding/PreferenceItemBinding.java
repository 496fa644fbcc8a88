/*
 * View binding for the preference_item layout. bind() takes an inflated ConstraintLayout root and
 * resolves the activate-push Button and then the SectionTitle. The lookups are nested so that id
 * always names the lookup in progress, and the binding is built only when both views are present.
 */
package com.jalbenex.feature.communication.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.feature.communication.impl.R;

import app.strings.NativeHelper;

public final class PreferenceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button activatePushButton;

    @NonNull
    public final SectionTitle sectionTitle;

    public PreferenceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button activatePushButton, @NonNull SectionTitle sectionTitle) {
        this.rootView = rootView;
        this.activatePushButton = activatePushButton;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceItemBinding bind(@NonNull View rootView) {
        int id = R.id.activate_push_button;
        Button activatePushButton = (Button) ViewBindings.findChildViewById(rootView, id);
        // Example: if activate_push_button exists but section_title does not, id has moved on to
        // R.id.section_title and the exception names that view. If the button itself is absent,
        // section_title is never looked up.
        if (activatePushButton != null) {
            id = R.id.section_title;
            SectionTitle sectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle != null) {
                return new PreferenceItemBinding((ConstraintLayout) rootView, activatePushButton,
                        sectionTitle);
            }
        }

        // id still holds the first view that could not be found
        String value = rootView.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(7292).concat(value));
    }
}
