package com.jalbenex.monolith.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Provides a view binding interface for the <code>item_invite_contact</code> view layout.
 */
public final class ItemInviteContactBinding implements ViewBinding {
    @NonNull 
    public RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
