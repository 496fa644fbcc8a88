/*
 * Binds an empty-state item for a portfolio, made of a buy button and a description text under a
 * LinearLayout root. bind finds buy_button and then description, and then builds the binding with
 * the root cast to LinearLayout. The first id that finds no view becomes a NullPointerException
 * naming that resource.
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

public final class InvestAccountPortfolioEmptyStateItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView, so the layout's buy button only needs to be some TextView subtype to
   * bind.
   */
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView description;

  public InvestAccountPortfolioEmptyStateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyButton, @NonNull TextView description) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Both texts must be present, and the root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static InvestAccountPortfolioEmptyStateItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new InvestAccountPortfolioEmptyStateItemBinding((LinearLayout) rootView, buyButton,
          description);
    }
    // id is the text whose lookup failed, expanded to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NativeHelper's string for this key is placed in front of the missing name.
    throw new NullPointerException(NativeHelper.get(24994).concat(missingId));
  }
}
