/*
 * Holds typed references to eight child views of a ConstraintLayout-rooted balance layout, among
 * them text views, a barrier, two Compose hosts and a Button. bind() looks up each child by id in
 * a fixed order. It builds the binding only when all eight are found, and otherwise throws with
 * the resource name of the first missing one.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

public final class AccountBalanceBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountBalanceSocial;

  @NonNull
  public final TextView balance;

  @NonNull
  public final Barrier balanceBarrier;

  @NonNull
  public final TextView balanceDecimal;

  @NonNull
  public final ComposeView bonusPrimeComposeView;

  @NonNull
  public final ComposeView cashinCashout;

  @NonNull
  public final TextView dateUpdated;

  @NonNull
  public final Button participateButton;

  /**
   * Stores the views as given, with no checks; only bind() guarantees that each one was found in
   * the layout.
   */
  public AccountBalanceBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBalanceSocial, @NonNull TextView balance,
      @NonNull Barrier balanceBarrier, @NonNull TextView balanceDecimal,
      @NonNull ComposeView bonusPrimeComposeView, @NonNull ComposeView cashinCashout,
      @NonNull TextView dateUpdated, @NonNull Button participateButton) {
    this.rootView = rootView;
    this.accountBalanceSocial = accountBalanceSocial;
    this.balance = balance;
    this.balanceBarrier = balanceBarrier;
    this.balanceDecimal = balanceDecimal;
    this.bonusPrimeComposeView = bonusPrimeComposeView;
    this.cashinCashout = cashinCashout;
    this.dateUpdated = dateUpdated;
    this.participateButton = participateButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first null. For example, if balance_barrier is
   * absent, balance_decimal and the later ids are never searched, and the error names
   * balance_barrier.
   */
  @NonNull
  public static AccountBalanceBlockBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.account_balance_social;
      TextView accountBalanceSocial = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceSocial == null) {
        break missingId;
      }

      id = R.ViewIds.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.ViewIds.balance_barrier;
      // The lookup's result is typed by the assignment, so a view found under this id but of
      // another class fails with ClassCastException, not the missing-view error.
      Barrier balanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.ViewIds.balance_decimal;
      TextView balanceDecimal = ViewBindings.findChildViewById(rootView, id);
      if (balanceDecimal == null) {
        break missingId;
      }

      id = R.ViewIds.bonus_prime_compose_view;
      ComposeView bonusPrimeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bonusPrimeComposeView == null) {
        break missingId;
      }

      id = R.ViewIds.cashin_cashout;
      ComposeView cashinCashout = ViewBindings.findChildViewById(rootView, id);
      if (cashinCashout == null) {
        break missingId;
      }

      id = R.ViewIds.date_updated;
      TextView dateUpdated = ViewBindings.findChildViewById(rootView, id);
      if (dateUpdated == null) {
        break missingId;
      }

      id = R.ViewIds.participate_button;
      Button participateButton = ViewBindings.findChildViewById(rootView, id);
      if (participateButton == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a non-ConstraintLayout root
      // with every child present throws ClassCastException here.
      return new AccountBalanceBlockBinding((ConstraintLayout) rootView, accountBalanceSocial,
          balance, balanceBarrier, balanceDecimal, bonusPrimeComposeView, cashinCashout,
          dateUpdated, participateButton);
    }
    // Reached only through a break, so id holds the failed lookup's id. getResourceName throws
    // Resources.NotFoundException if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a NativeHelper string with the name appended, in the package:type/entry form
    // that getResourceName returns.
    throw new NullPointerException(NativeHelper.getString(22286).concat(missingId));
  }
}
