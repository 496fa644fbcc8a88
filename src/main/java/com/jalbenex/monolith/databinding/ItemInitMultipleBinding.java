/*
 * Exposes a public FrameLayout root field through getRoot, narrowing the ViewBinding return type
 * to FrameLayout; no child views are looked up.
 */
package com.jalbenex.monolith.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Provides a view binding interface for the <code>item_init_multiple</code> view layout.
 */
public final class ItemInitMultipleBinding implements ViewBinding {
    @NonNull 
    public FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
