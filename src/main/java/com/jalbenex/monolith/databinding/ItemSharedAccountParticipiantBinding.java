/*
 * Returns the public LinearLayout root field from getRoot to meet the ViewBinding contract; no
 * child views are resolved here.
 */
package com.jalbenex.monolith.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Provides a view binding interface for the <code>item_shared_account_participiant</code> view layout.
 */
public final class ItemSharedAccountParticipiantBinding implements ViewBinding {
    @NonNull 
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
