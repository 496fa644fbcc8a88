/*
 * Binds an item whose ConstraintLayout root holds a RecyclerView. bind finds the RecyclerView by
 * the items id, casts the root and returns the binding, or throws a NullPointerException naming
 * items when it is absent.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCreditLineBankConnectionCandidatesBinding implements ViewBinding {
    /**
     * The list is exposed as a plain RecyclerView; nothing in this class sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView items;

    @NonNull
    public final ConstraintLayout root;

    public ItemCreditLineBankConnectionCandidatesBinding(@NonNull ConstraintLayout root,
                                                         @NonNull RecyclerView items) {
        this.root = root;
        this.items = items;
    }

    @NonNull
    public static ItemCreditLineBankConnectionCandidatesBinding bind(@NonNull View view) {
        int id;
        missing: {
        id = R.ViewIds.items;
        RecyclerView items = ViewBindings.findChildViewById(view, id);
        if (items == null) {
            break missing;
        }
        
        return new ItemCreditLineBankConnectionCandidatesBinding((ConstraintLayout) view, items);
        }
        String missingId = view.getResources().getResourceName(id);
        // NativeHelper.getString(18067) supplies the message prefix, and getResourceName supplies
        // the missing id's name.
        throw new NullPointerException(NativeHelper.getString(18067).concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
