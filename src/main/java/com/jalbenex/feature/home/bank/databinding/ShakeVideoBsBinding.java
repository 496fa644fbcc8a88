/*
 * View binding for a layout whose root is a ConstraintLayout; getRoot returns the public
 * rootLayout field, which must be assigned first.
 */
package com.jalbenex.feature.home.bank.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ShakeVideoBsBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
