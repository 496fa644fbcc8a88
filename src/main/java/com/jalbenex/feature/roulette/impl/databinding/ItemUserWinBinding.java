/*
 * Binds one item_user_win row, a ConstraintLayout holding an amount text, an image and a name
 * text, to typed fields. inflate creates the row unattached, adds it only when asked, then calls
 * bind, which requires all three children and otherwise throws a NullPointerException naming the
 * first one missing.
 */
package com.jalbenex.feature.roulette.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.roulette.impl.R;

import app.strings.NativeHelper;

public final class ItemUserWinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    public ItemUserWinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount, @NonNull ImageView image, @NonNull TextView name) {
        this.rootView = rootView;
        this.amount = amount;
        this.image = image;
        this.name = name;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The only inflate variant takes a parent, so the row always gets layout params from its
     * container while staying detached unless attachToParent is true, in which case parent must be
     * non-null.
     */
    @NonNull
    public static ItemUserWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        View view = inflater.inflate(R.layout.item_user_win, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ItemUserWinBinding bind(@NonNull View view) {
        // Children are checked in the order amount, image, name; viewId keeps the id that failed
        // for the error message.
        int viewId = R.id.amount;
        TextView amount = ViewBindings.findChildViewById(view, viewId);
        if (amount != null) {
            viewId = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, viewId);
            if (image != null) {
                viewId = R.id.name;
                TextView name = ViewBindings.findChildViewById(view, viewId);
                if (name != null) {
                    // The root cast happens only after all three children are found; a root that
                    // is not a ConstraintLayout throws a ClassCastException.
                    return new ItemUserWinBinding((ConstraintLayout) view, amount, image, name);
                }
            }
        }

        // Reports the missing child as a resource name, prefixed by a NativeHelper string.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException(NativeHelper.getString(3147).concat(resourceName));
    }
}
