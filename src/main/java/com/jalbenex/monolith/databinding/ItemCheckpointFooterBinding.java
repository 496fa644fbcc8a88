/*
 * Binds a checkpoint footer whose ConstraintLayout root holds three TextViews: description, emoji
 * and know-more. bind finds them by their checkpoint_footer_ ids in that order and throws a
 * NullPointerException naming the first one that is missing.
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

public final class ItemCheckpointFooterBinding implements ViewBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final TextView emoji;

    @NonNull
    public final TextView knowMore;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The fields drop the checkpoint_footer_ prefix of the ids they come from; for example,
     * description maps to checkpoint_footer_description.
     */
    public ItemCheckpointFooterBinding(@NonNull ConstraintLayout root,
                                       @NonNull TextView description,
                                       @NonNull TextView emoji,
                                       @NonNull TextView knowMore) {
        this.root = root;
        this.description = description;
        this.emoji = emoji;
        this.knowMore = knowMore;
    }

    @NonNull
    public static ItemCheckpointFooterBinding bind(@NonNull View view) {
        int id;
        missing: {
        // Lookup order decides which id is reported when several are missing: description is
        // reported before emoji, and emoji before knowMore.
        id = R.ViewIds.checkpoint_footer_description;
        TextView description = ViewBindings.findChildViewById(view, id);
        if (description == null) {
            break missing;
        }
        
        id = R.ViewIds.checkpoint_footer_emoji;
        TextView emoji = ViewBindings.findChildViewById(view, id);
        if (emoji == null) {
            break missing;
        }
        
        id = R.ViewIds.checkpoint_footer_know_more;
        TextView knowMore = ViewBindings.findChildViewById(view, id);
        if (knowMore == null) {
            break missing;
        }
        
        // All three children were found; the root is taken from the passed view by a cast, not by
        // an id lookup.
        return new ItemCheckpointFooterBinding((ConstraintLayout) view, description, emoji, knowMore);
        }
        String missingId = view.getResources().getResourceName(id);
        // The message prefix comes from NativeHelper.getString(21740), followed by the resource
        // name of the missing id.
        throw new NullPointerException(NativeHelper.getString(21740).concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
