/*
 * Binds a credit-line item whose ConstraintLayout root contains a single CustomForm. bind looks
 * the form up by custom_form_item, casts the root and builds the binding. If the form is absent,
 * it throws a NullPointerException carrying the id's resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCreditLineAdditionalInfoDropDownBinding implements ViewBinding {
    @NonNull
    public final CustomForm customFormItem;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The CustomForm parameter is stored in customFormItem, a name that matches the id rather than
     * the parameter.
     */
    public ItemCreditLineAdditionalInfoDropDownBinding(@NonNull ConstraintLayout root,
                                                       @NonNull CustomForm customForm) {
        this.root = root;
        this.customFormItem = customForm;
    }

    @NonNull
    public static ItemCreditLineAdditionalInfoDropDownBinding bind(@NonNull View view) {
        int id;
        missing: {
        id = R.ViewIds.custom_form_item;
        CustomForm customForm = ViewBindings.findChildViewById(view, id);
        if (customForm == null) {
            break missing;
        }
        
        return new ItemCreditLineAdditionalInfoDropDownBinding((ConstraintLayout) view, customForm);
        }
        String missingId = view.getResources().getResourceName(id);
        // There is only one lookup, so the message always ends with the custom_form_item resource
        // name, after the NativeHelper.getString(3048) text.
        throw new NullPointerException(NativeHelper.getString(3048).concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
