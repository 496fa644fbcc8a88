package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Provides a view binding interface for the <code>item_no_country_display</code> view layout.
 */
public final class ItemNoCountryDisplayBinding implements ViewBinding {
    @NonNull 
    public ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
