/*
 * Binds a ConstraintLayout root and four children: an arrow image, a blocked-state text, a
 * CardDetailsLayout and a name text. bind finds them in that fixed order and hands them to the
 * constructor, which stores them in final fields. The root is stored a second time as container,
 * so both fields point to the same ConstraintLayout object.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.card.view.component.CardDetailsLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/**
 * Provides a view binding interface for the <code>item_internet_card</code> view layout.
 */
public final class ItemInternetCardBinding implements ViewBinding {
    @NonNull 
    public final ConstraintLayout root;

    @NonNull 
    public final ImageView arrowRight;

    @NonNull 
    public final TextView blockedStateIndicator;

    @NonNull 
    public final CardDetailsLayout cardDetailsLayout;

    @NonNull 
    public final TextView nameCard;

    @NonNull 
    public final ConstraintLayout container;

    public ItemInternetCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrowRight, @NonNull TextView blockedStateIndicator, @NonNull CardDetailsLayout cardDetailsLayout, @NonNull TextView nameCard, @NonNull ConstraintLayout container) {
        this.root = root;
        this.arrowRight = arrowRight;
        this.blockedStateIndicator = blockedStateIndicator;
        this.cardDetailsLayout = cardDetailsLayout;
        this.nameCard = nameCard;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemInternetCardBinding bind(@NonNull View view) {
        int id;
        // Each lookup first writes its id into id, so the first null result leaves that id for the
        // error message. For example, if arrow_right and blocked_state_indicator resolve but
        // card_details_layout does not, the exception names card_details_layout and the name_card
        // lookup never runs.
        missingId: {
            id = R.ViewIds.arrow_right;
            ImageView arrowRight = ViewBindings.findChildViewById(view, id);
            if (arrowRight != null) {
                id = R.ViewIds.blocked_state_indicator;
                TextView blockedStateIndicator = ViewBindings.findChildViewById(view, id);
                if (blockedStateIndicator != null) {
                    id = R.ViewIds.card_details_layout;
                    CardDetailsLayout cardDetailsLayout = ViewBindings.findChildViewById(view, id);
                    if (cardDetailsLayout != null) {
                        id = R.ViewIds.name_card;
                        TextView nameCard = ViewBindings.findChildViewById(view, id);
                        if (nameCard != null) {
                            // container is the bound view itself, not a child found by id, so
                            // changes made through container and through root affect one view.
                            ConstraintLayout container = (ConstraintLayout) view;

                            return new ItemInternetCardBinding((ConstraintLayout) view, arrowRight,
                                    blockedStateIndicator, cardDetailsLayout, nameCard, container);
                        }
                    }
                }
            }
            break missingId;
        }
        // The message joins the prefix from NativeHelper.getString(6372) with the resource name of
        // the id that failed.
        throw new NullPointerException(NativeHelper.getString(6372).concat(view.getResources().getResourceName(id)));
    }
}
