/*
 * Binds a footer item with two text views, one for closing the account and one for a creation
 * date, under a LinearLayout root. inflate builds invest_account_footer_item and passes it to
 * bind. bind looks up the two texts by id and reuses the root itself as the container, so rootView
 * and container refer to the same LinearLayout. A missing text view ends bind with a
 * NullPointerException naming that id.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestAccountFooterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView investPortfolioCloseAccount;

  @NonNull
  public final TextView investPortfolioCreationDate;

  /**
   * Same object as rootView, exposed under a second name; changes made through either field affect
   * the one layout.
   */
  @NonNull
  public final LinearLayout container;

  public InvestAccountFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView investPortfolioCloseAccount,
      @NonNull TextView investPortfolioCreationDate, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.investPortfolioCloseAccount = investPortfolioCloseAccount;
    this.investPortfolioCreationDate = investPortfolioCreationDate;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation uses attach false so the footer's own root comes back from the inflater; the manual
   * addView then requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static InvestAccountFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invest_account_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestAccountFooterItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.invest_portfolio_close_account;
      TextView investPortfolioCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (investPortfolioCloseAccount == null) {
        break missingId;
      }

      id = R.id.invest_portfolio_creation_date;
      TextView investPortfolioCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (investPortfolioCreationDate == null) {
        break missingId;
      }

      // The container is the root itself, so it is obtained by casting rootView instead of by a
      // child lookup, and it cannot cause the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      return new InvestAccountFooterItemBinding((LinearLayout) rootView,
          investPortfolioCloseAccount, investPortfolioCreationDate, container);
    }
    // Only the two text lookups can reach here, so the message names one of those two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(18793).concat(missingId));
  }
}
