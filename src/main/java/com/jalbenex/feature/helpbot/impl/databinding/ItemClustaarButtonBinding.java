/*
 * Holds a LinearLayout set directly on the public root field, with no inflate or bind. getRoot
 * returns null until root is assigned.
 */
package com.jalbenex.feature.helpbot.impl.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemClustaarButtonBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
