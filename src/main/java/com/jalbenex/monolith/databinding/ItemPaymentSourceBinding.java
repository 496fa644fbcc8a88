/*
 * Binds a ConstraintLayout root with nine children: balance, description and emoji texts, an end
 * container, error and main images, a name text, a Switch and the design-system Button. bind
 * resolves them in the same order as the constructor's parameters, and the constructor stores them
 * in final public fields that callers read and update directly. The first missing child ends the
 * bind with an exception that names it.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/**
 * Provides a view binding interface for the <code>item_payment_source</code> view layout.
 */
public final class ItemPaymentSourceBinding implements ViewBinding {
    @NonNull 
    public final ConstraintLayout root;

    @NonNull 
    public final TextView balance;

    @NonNull 
    public final TextView description;

    @NonNull 
    public final TextView emoji;

    @NonNull 
    public final ConstraintLayout endContainer;

    @NonNull 
    public final ImageView errorIcon;

    @NonNull 
    public final ImageView image;

    @NonNull 
    public final TextView name;

    /**
     * selectSwitch is the framework android.widget.Switch, so its API is that of the platform
     * class.
     */
    @NonNull 
    public final Switch selectSwitch;

    /**
     * topupButton is the design-system Button, not android.widget.Button. findChildViewById
     * returns a generic type, so a view of another class under topup_button fails with
     * ClassCastException at the assignment.
     */
    @NonNull 
    public final Button topupButton;

    public ItemPaymentSourceBinding(@NonNull ConstraintLayout root, @NonNull TextView balance, @NonNull TextView description, @NonNull TextView emoji, @NonNull ConstraintLayout endContainer, @NonNull ImageView errorIcon, @NonNull ImageView image, @NonNull TextView name, @NonNull Switch selectSwitch, @NonNull Button topupButton) {
        this.root = root;
        this.balance = balance;
        this.description = description;
        this.emoji = emoji;
        this.endContainer = endContainer;
        this.errorIcon = errorIcon;
        this.image = image;
        this.name = name;
        this.selectSwitch = selectSwitch;
        this.topupButton = topupButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPaymentSourceBinding bind(@NonNull View view) {
        int id;
        // The nested if chain runs each lookup only after every earlier one succeeded. For
        // example, if balance, description and emoji are found but end_container is null, id holds
        // R.ViewIds.end_container, and error_icon through topup_button are never searched.
        missingId: {
            id = R.ViewIds.balance;
            TextView balance = ViewBindings.findChildViewById(view, id);
            if (balance != null) {
                id = R.ViewIds.description;
                TextView description = ViewBindings.findChildViewById(view, id);
                if (description != null) {
                    id = R.ViewIds.emoji;
                    TextView emoji = ViewBindings.findChildViewById(view, id);
                    if (emoji != null) {
                        id = R.ViewIds.end_container;
                        ConstraintLayout endContainer = ViewBindings.findChildViewById(view, id);
                        if (endContainer != null) {
                            id = R.ViewIds.error_icon;
                            ImageView errorIcon = ViewBindings.findChildViewById(view, id);
                            if (errorIcon != null) {
                                id = R.ViewIds.image;
                                ImageView image = ViewBindings.findChildViewById(view, id);
                                if (image != null) {
                                    id = R.ViewIds.name;
                                    TextView name = ViewBindings.findChildViewById(view, id);
                                    if (name != null) {
                                        id = R.ViewIds.select_switch;
                                        Switch selectSwitch = ViewBindings.findChildViewById(view, id);
                                        if (selectSwitch != null) {
                                            id = R.ViewIds.topup_button;
                                            Button topupButton = ViewBindings.findChildViewById(view, id);
                                            if (topupButton != null) {
                                                // All nine children are non-null here, as the
                                                // constructor's @NonNull parameters require. A root
                                                // view that is not a ConstraintLayout throws
                                                // ClassCastException.
                                                return new ItemPaymentSourceBinding((ConstraintLayout) view,
                                                        balance, description, emoji, endContainer, errorIcon,
                                                        image, name, selectSwitch, topupButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The exception text is NativeHelper.getString(9665) joined with getResourceName of the
        // failed id, which shows which of the nine views the layout lacks.
        throw new NullPointerException(NativeHelper.getString(9665).concat(view.getResources().getResourceName(id)));
    }
}
