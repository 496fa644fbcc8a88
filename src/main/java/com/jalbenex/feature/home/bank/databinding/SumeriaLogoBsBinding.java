/*
 * Binds a layout rooted at a ConstraintLayout; getRoot hands back rootLayout as stored, so it must
 * be set before any caller asks.
 */
package com.jalbenex.feature.home.bank.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SumeriaLogoBsBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
