/*
 * Holds typed references to the four child views of one loan installment row: the amount text,
 * date text, paid icon and separator. bind searches a given root for each child id, then either
 * builds the binding or throws a NullPointerException that names the first id it could not find.
 * inflate adds the row layout to a parent and then binds against that parent.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.instantloan.impl.R;

import app.strings.NativeHelper;

public final class ViewInstantLoanInstallmentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView installmentPaidIcon;

  @NonNull
  public final View installmentSeparator;

  public ViewInstantLoanInstallmentBinding(@NonNull View rootView, @NonNull TextView amountText,
      @NonNull TextView dateText, @NonNull ImageView paidIcon, @NonNull View separator) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.installmentPaidIcon = paidIcon;
    this.installmentSeparator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstantLoanInstallmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run amount, date, paid icon, separator. The first null leaves the block at once, so
    // reaching the return means all four views exist.
    missingId: {
      id = R.id.installment_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.installment_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.installment_paid_icon;
      ImageView paidIcon = ViewBindings.findChildViewById(rootView, id);
      if (paidIcon == null) {
        break missingId;
      }

      id = R.id.installment_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewInstantLoanInstallmentBinding(rootView, amountText, dateText, paidIcon,
          separator);
    }
    // Turns the failed numeric id into its full resource name and appends it to the text
    // NativeHelper.getString returns for the key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(24566).concat(missingId));
  }

  @NonNull
  public static ViewInstantLoanInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated row to parent. bind then searches
    // from parent, so parent, not the row, becomes the binding's root.
    inflater.inflate(R.layout.view_instant_loan_installment, parent);
    return ViewInstantLoanInstallmentBinding.bind(parent);
  }
}
