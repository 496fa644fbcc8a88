/*
 * Binds a ConstraintLayout root with description and title TextViews. bind finds description
 * first, then title, and builds the binding only when both exist.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/**
 * Provides a view binding interface for the <code>item_pcard_header</code> view layout.
 */
public final class ItemPcardHeaderBinding implements ViewBinding {
    @NonNull 
    public final ConstraintLayout root;

    @NonNull 
    public final TextView description;

    @NonNull 
    public final TextView title;

    public ItemPcardHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView description, @NonNull TextView title) {
        this.root = root;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPcardHeaderBinding bind(@NonNull View view) {
        int id;
        // id tracks the current lookup so the throw can name whichever view is missing. If
        // description is absent, title is never searched and the message names description.
        missingId: {
            id = R.ViewIds.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = R.ViewIds.title;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new ItemPcardHeaderBinding((ConstraintLayout) view, description, title);
                }
            }
            break missingId;
        }
        // The prefix is NativeHelper.getString(12647), joined by concat with the missing view's
        // resource name.
        throw new NullPointerException(NativeHelper.getString(12647).concat(view.getResources().getResourceName(id)));
    }
}
