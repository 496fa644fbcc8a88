/*
 * Wraps a ConstraintLayout root and its two TextViews. bind finds both children under the given
 * view and passes them to the constructor, which keeps them in final fields so callers can reach
 * them without further lookups.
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
 * Provides a view binding interface for the <code>item_history_rights</code> view layout.
 */
public final class ItemHistoryRightsBinding implements ViewBinding {
    @NonNull 
    public final ConstraintLayout root;

    @NonNull 
    public final TextView callOut;

    @NonNull 
    public final TextView title;

    public ItemHistoryRightsBinding(@NonNull ConstraintLayout root, @NonNull TextView callOut, @NonNull TextView title) {
        this.root = root;
        this.callOut = callOut;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHistoryRightsBinding bind(@NonNull View view) {
        int id;
        // id is set just before each lookup, so when a lookup returns null, id still holds the id
        // of the first missing view. For example, if callOut is found but title is not, the
        // exception ends with the resource name of history_rights_title.
        missingId: {
            id = R.ViewIds.history_rights_call_out;
            TextView callOut = ViewBindings.findChildViewById(view, id);
            if (callOut != null) {
                id = R.ViewIds.history_rights_title;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new ItemHistoryRightsBinding((ConstraintLayout) view, callOut, title);
                }
            }
            break missingId;
        }
        // The message is NativeHelper.getString(351) joined with that id's resource name.
        throw new NullPointerException(NativeHelper.getString(351).concat(view.getResources().getResourceName(id)));
    }
}
