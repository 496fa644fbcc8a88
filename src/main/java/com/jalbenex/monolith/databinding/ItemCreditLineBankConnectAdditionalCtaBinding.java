/*
 * Binds a call-to-action row with an add-bank TextView and a plus-sign ImageButton under a
 * ConstraintLayout root. bind looks up add_bank first and plus_sign second. It then either returns
 * a binding holding both or throws a NullPointerException naming the first id that was not found.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCreditLineBankConnectAdditionalCtaBinding implements ViewBinding {
    @NonNull
    public final TextView addBank;

    @NonNull
    public final ImageButton plusSign;

    @NonNull
    public final ConstraintLayout root;

    public ItemCreditLineBankConnectAdditionalCtaBinding(@NonNull ConstraintLayout root,
                                                         @NonNull TextView addBank,
                                                         @NonNull ImageButton plusSign) {
        this.root = root;
        this.addBank = addBank;
        this.plusSign = plusSign;
    }

    @NonNull
    public static ItemCreditLineBankConnectAdditionalCtaBinding bind(@NonNull View view) {
        int id;
        missing: {
        id = R.ViewIds.add_bank;
        TextView addBank = ViewBindings.findChildViewById(view, id);
        if (addBank == null) {
            break missing;
        }
        
        // This lookup runs only after add_bank was found; if plus_sign is then absent, id holds
        // plus_sign, and that is what the message names.
        id = R.ViewIds.plus_sign;
        ImageButton plusSign = ViewBindings.findChildViewById(view, id);
        if (plusSign == null) {
            break missing;
        }
        
        // Casting the passed view makes it the root; a view of another type throws
        // ClassCastException here.
        return new ItemCreditLineBankConnectAdditionalCtaBinding((ConstraintLayout) view, addBank, plusSign);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(10371).concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
