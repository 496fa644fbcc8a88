/*
 * Binds an empty-state item made of a CustomProgressButton and a description text under a
 * ConstraintLayout. bind looks up the button, then the description. If either is absent, it throws
 * a NullPointerException carrying the missing id's resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCardsShopEmptyStateBinding implements ViewBinding {
    @NonNull
    public final CustomProgressButton button;

    @NonNull
    public final TextView description;

    /**
     * container is not a separate child: it is the same object as root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout root;

    public ItemCardsShopEmptyStateBinding(@NonNull ConstraintLayout root,
                                          @NonNull CustomProgressButton button,
                                          @NonNull TextView description,
                                          @NonNull ConstraintLayout container) {
        this.root = root;
        this.button = button;
        this.description = description;
        this.container = container;
    }

    @NonNull
    public static ItemCardsShopEmptyStateBinding bind(@NonNull View view) {
        int id;
        missing: {
        id = R.ViewIds.button;
        CustomProgressButton button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            break missing;
        }
        
        id = R.ViewIds.description;
        TextView description = ViewBindings.findChildViewById(view, id);
        if (description == null) {
            break missing;
        }
        
        // The passed view serves as both root and container, so container has no id lookup and can
        // never be the missing one.
        ConstraintLayout container = (ConstraintLayout) view;
        return new ItemCardsShopEmptyStateBinding(container, button, description, container);
        }
        String missingId = view.getResources().getResourceName(id);
        // The message is the NativeHelper.getString(16280) text plus the name of whichever of
        // button or description came back null.
        throw new NullPointerException(NativeHelper.getString(16280).concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
