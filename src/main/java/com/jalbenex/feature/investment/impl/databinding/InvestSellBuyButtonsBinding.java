/*
 * Holds a background view and two buttons, cash in and cash out, under a ConstraintLayout root.
 * bind finds them in the order background, cashin, cashout and stops at the first absent one,
 * throwing with its resource name. Otherwise it builds the holder with the root cast to
 * ConstraintLayout.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestSellBuyButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view type under this id is accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Button cashinButton;

  @NonNull
  public final Button cashoutButton;

  public InvestSellBuyButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull Button cashinButton, @NonNull Button cashoutButton) {
    this.rootView = rootView;
    this.background = background;
    this.cashinButton = cashinButton;
    this.cashoutButton = cashoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestSellBuyButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, the message names exactly the first child not
    // found. For example, if only cashout_button is missing, the first two lookups succeed and
    // cashout_button is reported.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cashin_button;
      Button cashinButton = ViewBindings.findChildViewById(rootView, id);
      if (cashinButton == null) {
        break missingId;
      }

      id = R.id.cashout_button;
      Button cashoutButton = ViewBindings.findChildViewById(rootView, id);
      if (cashoutButton == null) {
        break missingId;
      }

      return new InvestSellBuyButtonsBinding((ConstraintLayout) rootView, background, cashinButton,
          cashoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(8633).concat(missingId));
  }
}
