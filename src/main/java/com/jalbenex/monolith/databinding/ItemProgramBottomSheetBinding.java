/*
 * Exposes a public LinearLayout root field through getRoot, narrowing the ViewBinding return type;
 * no child views are looked up.
 */
package com.jalbenex.monolith.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Provides a view binding interface for the <code>item_program_bottom_sheet</code> view layout.
 */
public final class ItemProgramBottomSheetBinding implements ViewBinding {
    @NonNull 
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
