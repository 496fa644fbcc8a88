/*
 * Exposes a LinearLayout as its ViewBinding root; the class has no constructor or bind method, so
 * getRoot returns whatever was assigned to the public rootView field.
 */
package com.jalbenex.feature.roulette.impl.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RoulettePopupProbabilityBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
