/*
 * Binds a layout whose root is itself the design-system Button, so there are no children to find;
 * bind only casts the given view and wraps it.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.designsystem.electrum.molecules.button.Button;

import app.strings.NativeHelper;

/**
 * Provides a view binding interface for the <code>item_payment_source_button</code> view layout.
 */
public final class ItemPaymentSourceButtonBinding implements ViewBinding {
    @NonNull 
    public final Button root;

    public ItemPaymentSourceButtonBinding(@NonNull Button root) {
        this.root = root;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return root;
    }

    @NonNull
    public static ItemPaymentSourceButtonBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with only the NativeHelper.getString(7205) text,
        // since there is no id to name. A view that is not a Button throws ClassCastException.
        if (view != null) {
            return new ItemPaymentSourceButtonBinding((Button) view);
        }
        throw new NullPointerException(NativeHelper.getString(7205));
    }
}
