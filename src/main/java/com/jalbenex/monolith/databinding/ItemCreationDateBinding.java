/*
 * Binds an item with one creation-date TextView under a ConstraintLayout root. bind finds it by
 * the creation_date_txt id, casts the root and builds the binding, or throws a
 * NullPointerException naming that id.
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

public final class ItemCreationDateBinding implements ViewBinding {
    @NonNull
    public final TextView creationDate;

    @NonNull
    public final ConstraintLayout root;

    public ItemCreationDateBinding(@NonNull ConstraintLayout root, @NonNull TextView creationDate) {
        this.root = root;
        this.creationDate = creationDate;
    }

    @NonNull
    public static ItemCreationDateBinding bind(@NonNull View view) {
        int id;
        missing: {
        // The view id is creation_date_txt, while the field it fills is named creationDate.
        id = R.ViewIds.creation_date_txt;
        TextView creationDate = ViewBindings.findChildViewById(view, id);
        if (creationDate == null) {
            break missing;
        }
        
        return new ItemCreationDateBinding((ConstraintLayout) view, creationDate);
        }
        String missingId = view.getResources().getResourceName(id);
        // The message prefix comes from NativeHelper.getString(17761), followed by the id's
        // resource name.
        throw new NullPointerException(NativeHelper.getString(17761).concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
