package com.jalbenex.feature.lydialoans.impl.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;

import com.jalbenex.feature.lydialoans.impl.R;

public final class ItemLydiaLoansPaymentSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  public ItemLydiaLoansPaymentSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceText, @NonNull CheckBox checkBox, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.checkBox = checkBox;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLydiaLoansPaymentSourceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child; id is set before each one, so the message names the
    // balance, checkbox or name view, whichever failed first.
    missingId: {
      id = R.Id.payment_source_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.Id.payment_source_checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.Id.payment_source_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Argument order must match the constructor: balance, checkbox, name. The two TextViews
      // share a type, so swapping them still compiles but shows the wrong text.
      return new ItemLydiaLoansPaymentSourceBinding((ConstraintLayout) rootView, balanceText,
          checkBox, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(16706).concat(missingId));
  }
}
