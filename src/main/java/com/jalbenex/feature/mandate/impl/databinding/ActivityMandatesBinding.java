/*
 * Binds the activity_mandates layout. inflate() creates it, and bind() collects the empty-state
 * button, title and description and the mandates list by id. If any of them is absent, bind()
 * fails with that id's resource name. The root view fills both root and mandateRoot, so those two
 * fields are always the same object.
 */
package com.jalbenex.feature.mandate.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.mandate.impl.R;

import app.strings.NativeHelper;

public final class ActivityMandatesBinding implements ViewBinding {
    @NonNull
    public final HeaderConstraintLayout root;

    /**
     * Same view as root; bind() takes it from the root view rather than from a child lookup.
     */
    @NonNull
    public final HeaderConstraintLayout mandateRoot;

    @NonNull
    public final CustomProgressButton emptyStateButton;

    @NonNull
    public final TextView emptyStateDescription;

    @NonNull
    public final TextView emptyStateTitle;

    @NonNull
    public final RecyclerView mandatesRecyclerView;

    /**
     * Keeps the references as passed; only bind() checks that they exist.
     */
    public ActivityMandatesBinding(@NonNull HeaderConstraintLayout root,
                                   @NonNull HeaderConstraintLayout mandateRoot,
                                   @NonNull CustomProgressButton emptyStateButton,
                                   @NonNull TextView emptyStateDescription, @NonNull TextView emptyStateTitle,
                                   @NonNull RecyclerView mandatesRecyclerView) {
        this.root = root;
        this.mandateRoot = mandateRoot;
        this.emptyStateButton = emptyStateButton;
        this.emptyStateDescription = emptyStateDescription;
        this.emptyStateTitle = emptyStateTitle;
        this.mandatesRecyclerView = mandatesRecyclerView;
    }

    @Override
    @NonNull
    public HeaderConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMandatesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMandatesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view to parent by hand, so the returned
        // root is the layout itself. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_mandates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMandatesBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still set to the view that was not
        // found.
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type throws
            // ClassCastException instead of the missing-view error.
            HeaderConstraintLayout mandateRoot = (HeaderConstraintLayout) rootView;

            id = R.id.empty_state_button;
            CustomProgressButton emptyStateButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateButton == null) {
                break missingId;
            }

            id = R.id.empty_state_description;
            TextView emptyStateDescription = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateDescription == null) {
                break missingId;
            }

            id = R.id.empty_state_title;
            TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateTitle == null) {
                break missingId;
            }

            id = R.id.mandates_recycler_view;
            RecyclerView mandatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mandatesRecyclerView == null) {
                break missingId;
            }

            // Reached only when all four child lookups succeed; the root is cast again for the
            // root field.
            return new ActivityMandatesBinding((HeaderConstraintLayout) rootView, mandateRoot,
                    emptyStateButton, emptyStateDescription, emptyStateTitle, mandatesRecyclerView);
        }
        // Gets the readable resource name of the id that failed, for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException whose message is a prefix from NativeHelper.a followed by
        // that resource name.
        throw new NullPointerException(NativeHelper.a(13166).concat(missingId));
    }
}
