/*
 * Binds the receipt_cps layout, whose single required child is a PaymentSourceLayout, using the
 * same inflate then bind path as the other binding. bind looks up that child and either builds the
 * binding or throws a NullPointerException naming the missing resource.
 */
package com.jalbenex.feature.history.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.history.impl.R;
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout;

import app.strings.NativeHelper;

public final class ReceiptCpsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PaymentSourceLayout paymentSourceChooser;

  public ReceiptCpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentSourceLayout paymentSourceChooser) {
    this.rootView = rootView;
    this.paymentSourceChooser = paymentSourceChooser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptCpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptCpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receipt_cps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptCpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field paymentSourceChooser is filled from the id emitter_payment_source_chooser, so
      // the layout must use that id and not one matching the field name.
      id = R.id.emitter_payment_source_chooser;
      PaymentSourceLayout paymentSourceChooser = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceChooser == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of receipt_cps is not a ConstraintLayout.
      return new ReceiptCpsBinding((ConstraintLayout) rootView, paymentSourceChooser);
    }
    // Reached only when the chooser lookup returned null; id still holds that chooser id, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the text from NativeHelper.getString(12235) as the message prefix, joined to the
    // missing resource name.
    throw new NullPointerException(NativeHelper.getString(12235).concat(missingId));
  }
}
