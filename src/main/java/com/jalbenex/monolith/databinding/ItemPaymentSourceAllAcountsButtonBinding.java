/*
 * Binds a ConstraintLayout root that holds one select-all TextView; bind finds that child and
 * stores both views in final fields.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/**
 * Provides a view binding interface for the <code>item_payment_source_all_acounts_button</code> view layout.
 */
public final class ItemPaymentSourceAllAcountsButtonBinding implements ViewBinding {
    @NonNull 
    public final ConstraintLayout root;

    @NonNull 
    public final TextView selectAllButton;

    public ItemPaymentSourceAllAcountsButtonBinding(@NonNull ConstraintLayout root, @NonNull TextView selectAllButton) {
        this.root = root;
        this.selectAllButton = selectAllButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPaymentSourceAllAcountsButtonBinding bind(@NonNull View view) {
        // With only one child there is no id variable or labeled block. The id constant is used
        // directly here and again in the error message.
        TextView selectAllButton = ViewBindings.findChildViewById(view, R.ViewIds.select_all_button);
        if (selectAllButton != null) {

            return new ItemPaymentSourceAllAcountsButtonBinding((ConstraintLayout) view, selectAllButton);
        }
        // This is reached only when the lookup returns null. The message is
        // NativeHelper.getString(4652) followed by the resource name of select_all_button.
        throw new NullPointerException(NativeHelper.getString(4652).concat(view.getResources().getResourceName(R.ViewIds.select_all_button)));
    }
}
