/*
 * Binds the recent-transactions item: a ConstraintLayout root with a header TextView and a nested
 * layout wrapped in its own InvestRecentTransactionsBinding. bind looks up the header first, then
 * the nested layout, binds that through InvestRecentTransactionsBinding.bind, and builds the
 * binding. The first absent id ends the lookups in a NullPointerException naming it.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestAssetDetailsRecentTransactionsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final InvestRecentTransactionsBinding lastTransactions;

  public InvestAssetDetailsRecentTransactionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView header, @NonNull InvestRecentTransactionsBinding lastTransactions) {
    this.rootView = rootView;
    this.header = header;
    this.lastTransactions = lastTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestAssetDetailsRecentTransactionsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.invest_asset_graph_last_transactions;
      // Found as a plain View and only then handed to the nested bind. A missing container is
      // reported under this id, while any checks inside it are made by that bind before the
      // constructor runs.
      View lastTransactions = ViewBindings.findChildViewById(rootView, id);
      if (lastTransactions == null) {
        break missingId;
      }
      InvestRecentTransactionsBinding binding_lastTransactions = InvestRecentTransactionsBinding.bind(lastTransactions);

      return new InvestAssetDetailsRecentTransactionsItemBinding((ConstraintLayout) rootView, header, binding_lastTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(16020).concat(missingId));
  }
}
