/*
 * Holds a ConstraintLayout in a public root field; getRoot returns it unchanged, so it is null
 * until something assigns it.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCreditBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
