/*
 * Binds an empty-state layout whose root is a ConstraintLayout holding a Button and an ImageView.
 * The static bind looks up each child by id under the given root view. It builds the binding only
 * when both children are found, and otherwise throws.
 */
package com.jalbenex.feature.referral.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.referral.impl.R;

import app.strings.NativeHelper;

public final class EmptyStateListPeopleLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView image;

    public EmptyStateListPeopleLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.button = button;
        this.image = imageView;
    }

    /**
     * Looks up button first, then image. The id variable is overwritten before each lookup, so on
     * failure it still holds the id of the first child that was missing.
     */
    @NonNull
    public static EmptyStateListPeopleLayoutBinding bind(@NonNull View view) {
        int id = R.id.button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.image;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                return new EmptyStateListPeopleLayoutBinding((ConstraintLayout) view, button, imageView);
            }
        }
        // The message is a string from NativeHelper.getString followed by the resource name of the
        // missing id, for example the name of R.id.image when only the button was found.
        throw new NullPointerException(NativeHelper.getString(13807).concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
