/*
 * Binds a layout whose root is an ElectrumCallout; bind finds no children and only casts the given
 * view into the single final root field.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;

import app.strings.NativeHelper;

/**
 * Provides a view binding interface for the <code>item_payment_source_callout</code> view layout.
 */
public final class ItemPaymentSourceCalloutBinding implements ViewBinding {
    @NonNull 
    public final ElectrumCallout root;

    public ItemPaymentSourceCalloutBinding(@NonNull ElectrumCallout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ElectrumCallout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPaymentSourceCalloutBinding bind(@NonNull View view) {
        // A null view throws NullPointerException carrying only NativeHelper.getString(7108). A
        // view of another class fails the cast with ClassCastException.
        if (view != null) {
            return new ItemPaymentSourceCalloutBinding((ElectrumCallout) view);
        }
        throw new NullPointerException(NativeHelper.getString(7108));
    }
}
