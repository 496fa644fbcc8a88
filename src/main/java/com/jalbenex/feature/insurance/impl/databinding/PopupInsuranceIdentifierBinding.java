/*
 * Exposes a ConstraintLayout as a ViewBinding root. rootView is public and non-final, and getRoot
 * returns whatever it currently holds.
 */
package com.jalbenex.feature.insurance.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupInsuranceIdentifierBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
