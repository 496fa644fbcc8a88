/*
 * Binds a ConstraintLayout item that holds a single PaymentSourceLayout. bind finds that child by
 * the payment_source id, casts the given view to the root and builds the binding. When the child
 * is absent, it throws a NullPointerException carrying that id's resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCardPaymentSourceBinding implements ViewBinding {
    @NonNull
    public final PaymentSourceLayout paymentSource;

    @NonNull
    public final ConstraintLayout root;

    public ItemCardPaymentSourceBinding(@NonNull ConstraintLayout root,
                                        @NonNull PaymentSourceLayout paymentSource) {
        this.root = root;
        this.paymentSource = paymentSource;
    }

    @NonNull
    public static ItemCardPaymentSourceBinding bind(@NonNull View view) {
        int id;
        missing: {
        // There is only one lookup, so id can only be payment_source when the error path is
        // reached.
        id = R.ViewIds.payment_source;
        PaymentSourceLayout paymentSource = ViewBindings.findChildViewById(view, id);
        if (paymentSource == null) {
            break missing;
        }
        
        // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
        return new ItemCardPaymentSourceBinding((ConstraintLayout) view, paymentSource);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(20100).concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
