/*
 * Binds a ConstraintLayout item holding a subtitle, an activation Switch and a text view. bind
 * finds the three children by id and builds the binding, or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCardActionBinding implements ViewBinding {
    @NonNull
    public final Switch switchActivation;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView text;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameter order differs from field order: the Switch comes third and is stored in
     * switchActivation.
     */
    public ItemCardActionBinding(@NonNull ConstraintLayout root, @NonNull TextView subTitle,
                                 @NonNull Switch activationSwitch, @NonNull TextView text) {
        this.root = root;
        this.subTitle = subTitle;
        this.switchActivation = activationSwitch;
        this.text = text;
    }

    @NonNull
    public static ItemCardActionBinding bind(@NonNull View view) {
        int id;
        missing: {
        id = R.ViewIds.sub_title;
        TextView subTitle = ViewBindings.findChildViewById(view, id);
        if (subTitle == null) {
            break missing;
        }
        
        id = R.ViewIds.switch_activation;
        Switch activationSwitch = ViewBindings.findChildViewById(view, id);
        if (activationSwitch == null) {
            break missing;
        }
        
        // The text field is backed by the view with id textview, not by an id named text.
        id = R.ViewIds.textview;
        TextView text = ViewBindings.findChildViewById(view, id);
        if (text == null) {
            break missing;
        }
        
        return new ItemCardActionBinding((ConstraintLayout) view, subTitle, activationSwitch, text);
        }
        // The message is the NativeHelper.getString(5501) text followed by the resource name of
        // whichever id came back null first.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(5501).concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
