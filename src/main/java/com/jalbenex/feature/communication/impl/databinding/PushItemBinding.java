/*
 * View binding for the push_item layout. bind() resolves four children of a ConstraintLayout root
 * in a fixed order: description text, email line, phone line, then section title. Each successful
 * lookup moves id to the next one, so when a child is absent the exception reports that id and
 * later ones are never searched. A PushItemBinding is built only when all four are found.
 */
package com.jalbenex.feature.communication.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLineView;
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.feature.communication.impl.R;

import app.strings.NativeHelper;

public final class PushItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ElectrumInteractiveLineView emailInteractiveLine;

    @NonNull
    public final ElectrumInteractiveLineView phoneInteractiveLine;

    @NonNull
    public final SectionTitle sectionTitle;

    /**
     * The constructor performs no checks. It is bind() that guarantees none of the four child
     * references is null.
     */
    public PushItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descriptionTextView,
            @NonNull ElectrumInteractiveLineView emailInteractiveLine,
            @NonNull ElectrumInteractiveLineView phoneInteractiveLine,
            @NonNull SectionTitle sectionTitle) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.emailInteractiveLine = emailInteractiveLine;
        this.phoneInteractiveLine = phoneInteractiveLine;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushItemBinding bind(@NonNull View rootView) {
        int id = R.id.description_text_view;
        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView != null) {
            id = R.id.email_interactive_line;
            // Both interactive lines share the ElectrumInteractiveLineView type, so only their ids
            // tell them apart. Swapping the ids in the layout would silently swap the email and
            // phone fields.
            ElectrumInteractiveLineView emailInteractiveLine =
                    (ElectrumInteractiveLineView) ViewBindings.findChildViewById(rootView, id);
            if (emailInteractiveLine != null) {
                id = R.id.phone_interactive_line;
                ElectrumInteractiveLineView phoneInteractiveLine =
                        (ElectrumInteractiveLineView) ViewBindings.findChildViewById(rootView, id);
                // Example: with description and email present but the phone line absent, id is
                // R.id.phone_interactive_line at this point, section_title is not searched, and
                // the message names the phone line.
                if (phoneInteractiveLine != null) {
                    id = R.id.section_title;
                    SectionTitle sectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, id);
                    if (sectionTitle != null) {
                        return new PushItemBinding((ConstraintLayout) rootView, descriptionTextView,
                                emailInteractiveLine, phoneInteractiveLine, sectionTitle);
                    }
                }
            }
        }

        // id still holds the first view that could not be found
        String value = rootView.getResources().getResourceName(id);
        // NativeHelper supplies the message prefix for a numeric key, and the resource name of the
        // absent id is appended to it.
        throw new NullPointerException(NativeHelper.getString(4841).concat(value));
    }
}
