/*
 * Gives typed access to a recent-transactions section under a LinearLayout root: a recycler view
 * and a see-all button. bind looks up the recycler view first and the button second, and throws
 * naming whichever id was first not found. On success the root is cast to LinearLayout and
 * returned together with both children.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestRecentTransactionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView investLastTransactionsRecyclerView;

  @NonNull
  public final Button investLastTransactionsSeeAllTransactions;

  public InvestRecentTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView investLastTransactionsRecyclerView,
      @NonNull Button investLastTransactionsSeeAllTransactions) {
    this.rootView = rootView;
    this.investLastTransactionsRecyclerView = investLastTransactionsRecyclerView;
    this.investLastTransactionsSeeAllTransactions = investLastTransactionsSeeAllTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestRecentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the code after this block report the missing child by
    // name. If the recycler view is missing, the button is never searched.
    missingId: {
      id = R.id.invest_last_transactions_recycler_view;
      RecyclerView investLastTransactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (investLastTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.invest_last_transactions_see_all_transactions;
      Button investLastTransactionsSeeAllTransactions = ViewBindings.findChildViewById(rootView, id);
      if (investLastTransactionsSeeAllTransactions == null) {
        break missingId;
      }

      // A root of any other type raises ClassCastException here.
      return new InvestRecentTransactionsBinding((LinearLayout) rootView,
          investLastTransactionsRecyclerView, investLastTransactionsSeeAllTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(19416).concat(missingId));
  }
}
