/*
 * Holds a ConstraintLayout as its root view and returns it from getRoot; this binding looks up and
 * binds no child views.
 */
package com.jalbenex.feature.referral.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AddCodePopupFieldBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
