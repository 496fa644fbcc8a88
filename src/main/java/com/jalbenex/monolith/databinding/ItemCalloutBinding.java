/*
 * Wraps a CalloutView as a view binding; getRoot hands back the public callout field, which stays
 * null until a caller assigns it.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.section.CalloutView;

public final class ItemCalloutBinding implements ViewBinding {
    @NonNull
    public CalloutView callout;

    @NonNull
    @Override
    public CalloutView getRoot() {
        return callout;
    }
}
