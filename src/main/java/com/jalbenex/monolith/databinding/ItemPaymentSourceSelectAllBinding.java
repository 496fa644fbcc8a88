/*
 * Binds a ConstraintLayout root holding one platform Switch under select_all. bind finds it and
 * passes both views to the constructor, whose final fields callers then use.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/**
 * Provides a view binding interface for the <code>item_payment_source_select_all</code> view layout.
 */
public final class ItemPaymentSourceSelectAllBinding implements ViewBinding {
    @NonNull 
    public final ConstraintLayout root;

    @NonNull 
    public final Switch selectAll;

    public ItemPaymentSourceSelectAllBinding(@NonNull ConstraintLayout root, @NonNull Switch selectAll) {
        this.root = root;
        this.selectAll = selectAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPaymentSourceSelectAllBinding bind(@NonNull View view) {
        // The local variable's type fixes the expected class, so a child of another class under
        // select_all fails with ClassCastException at this assignment.
        Switch selectAll = ViewBindings.findChildViewById(view, R.ViewIds.select_all);
        if (selectAll != null) {

            return new ItemPaymentSourceSelectAllBinding((ConstraintLayout) view, selectAll);
        }
        // The message is NativeHelper.getString(10036) followed by the resource name of
        // select_all.
        throw new NullPointerException(NativeHelper.getString(10036).concat(view.getResources().getResourceName(R.ViewIds.select_all)));
    }
}
