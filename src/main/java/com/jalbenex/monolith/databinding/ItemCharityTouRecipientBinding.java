/*
 * Wraps a LinearLayout root in a public field; getRoot returns that field directly, and it is null
 * until a caller sets it.
 */
package com.jalbenex.monolith.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCharityTouRecipientBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
