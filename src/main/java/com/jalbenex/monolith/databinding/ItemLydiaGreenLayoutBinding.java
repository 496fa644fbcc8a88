/*
 * Binds a ConstraintLayout root holding a Barrier, a button TextView, an ImageView and a text
 * TextView. bind finds these in that order and passes them to the constructor together with the
 * root cast to ConstraintLayout. getRoot then returns that same root to whoever inflated or
 * attached it.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/**
 * Provides a view binding interface for the green layout item.
 */
public final class ItemLydiaGreenLayoutBinding implements ViewBinding {
    @NonNull 
    public final ConstraintLayout root;

    @NonNull 
    public final Barrier barrier;

    @NonNull 
    public final TextView button;

    @NonNull 
    public final ImageView image;

    @NonNull 
    public final TextView text;

    public ItemLydiaGreenLayoutBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier, @NonNull TextView button, @NonNull ImageView image, @NonNull TextView text) {
        this.root = root;
        this.barrier = barrier;
        this.button = button;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLydiaGreenLayoutBinding bind(@NonNull View view) {
        int id;
        // Lookups stop at the first missing view. Because id was set just before that lookup, the
        // exception names it: a missing image reports the image id, and the text lookup is
        // skipped.
        missingId: {
            id = R.ViewIds.barrier;
            Barrier barrier = ViewBindings.findChildViewById(view, id);
            if (barrier != null) {
                id = R.ViewIds.button;
                TextView button = ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    id = R.ViewIds.image;
                    ImageView image = ViewBindings.findChildViewById(view, id);
                    if (image != null) {
                        id = R.ViewIds.text;
                        TextView text = ViewBindings.findChildViewById(view, id);
                        if (text != null) {
                            // This is reached only after all four children were found; a view that
                            // is not a ConstraintLayout fails here with ClassCastException.
                            return new ItemLydiaGreenLayoutBinding((ConstraintLayout) view, barrier, button,
                                    image, text);
                        }
                    }
                }
            }
            break missingId;
        }
        // The prefix comes from NativeHelper.getString(8680) and is followed by the missing view's
        // resource name.
        throw new NullPointerException(NativeHelper.getString(8680).concat(view.getResources().getResourceName(id)));
    }
}
