/*
 * Binds a checkpoint row whose ConstraintLayout root holds a CardView, an ImageView icon, and
 * title and description TextViews. bind searches for the four children in the order card,
 * description, icon, title. On success it casts the root and calls the constructor with them. The
 * first lookup that returns null ends the search and leads to a NullPointerException whose message
 * ends with that child's resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCheckpointBinding implements ViewBinding {
    @NonNull
    public final CardView checkpointCard;

    @NonNull
    public final TextView checkpointDescription;

    @NonNull
    public final ImageView checkpointIcon;

    @NonNull
    public final TextView checkpointTitle;

    @NonNull
    public final ConstraintLayout root;

    public ItemCheckpointBinding(@NonNull ConstraintLayout root, @NonNull CardView checkpointCard,
                                 @NonNull TextView checkpointDescription, @NonNull ImageView checkpointIcon,
                                 @NonNull TextView checkpointTitle) {
        this.root = root;
        this.checkpointCard = checkpointCard;
        this.checkpointDescription = checkpointDescription;
        this.checkpointIcon = checkpointIcon;
        this.checkpointTitle = checkpointTitle;
    }

    @NonNull
    public static ItemCheckpointBinding bind(@NonNull View view) {
        // id is written before each lookup so the error path can report which one failed. For
        // example, if only checkpoint_icon is absent, the card and description are found first and
        // the message names checkpoint_icon.
        int id;
        missing: {
        id = R.ViewIds.checkpoint_card;
        CardView checkpointCard = ViewBindings.findChildViewById(view, id);
        if (checkpointCard == null) {
            break missing;
        }
        
        id = R.ViewIds.checkpoint_description;
        TextView checkpointDescription = ViewBindings.findChildViewById(view, id);
        if (checkpointDescription == null) {
            break missing;
        }
        
        id = R.ViewIds.checkpoint_icon;
        ImageView checkpointIcon = ViewBindings.findChildViewById(view, id);
        if (checkpointIcon == null) {
            break missing;
        }
        
        id = R.ViewIds.checkpoint_title;
        TextView checkpointTitle = ViewBindings.findChildViewById(view, id);
        if (checkpointTitle == null) {
            break missing;
        }
        
        // This line is reached only when all four children are non-null.
        return new ItemCheckpointBinding((ConstraintLayout) view, checkpointCard, checkpointDescription,
                checkpointIcon, checkpointTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        // getResourceName resolves the stored id against the view's own resources, and the result
        // is appended to the NativeHelper.getString(21740) text.
        throw new NullPointerException(NativeHelper.getString(21571).concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
