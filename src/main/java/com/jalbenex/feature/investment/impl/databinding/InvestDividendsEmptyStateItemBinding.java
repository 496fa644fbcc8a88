/*
 * Binds the invest_dividends_empty_state_item layout, whose root is a LinearLayout holding a
 * description TextView and a TextView used as the see-dividend-shares button. bind looks both up
 * by id and throws a NullPointerException naming the first one that is absent.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestDividendsEmptyStateItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyStateDescription;

  @NonNull
  public final TextView seeDividendSharesButton;

  public InvestDividendsEmptyStateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyStateDescription, @NonNull TextView seeDividendSharesButton) {
    this.rootView = rootView;
    this.emptyStateDescription = emptyStateDescription;
    this.seeDividendSharesButton = seeDividendSharesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestDividendsEmptyStateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.empty_state_description;
      TextView emptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescription == null) {
        break missingId;
      }

      id = R.id.see_dividend_shares_button;
      TextView seeDividendSharesButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDividendSharesButton == null) {
        break missingId;
      }

      // Only the children are searched, so the root itself is never matched by id. Because of the
      // cast, a root that is not a LinearLayout throws a ClassCastException after both lookups
      // succeed.
      return new InvestDividendsEmptyStateItemBinding((LinearLayout) rootView,
          emptyStateDescription, seeDividendSharesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper returns for this number, followed by the missing
    // resource name.
    throw new NullPointerException(NativeHelper.getString(4340).concat(missingId));
  }
}
