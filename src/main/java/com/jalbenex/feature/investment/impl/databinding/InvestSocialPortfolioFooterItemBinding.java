/*
 * Binds the views of a footer item whose root is a LinearLayout. bind looks up two TextViews by id
 * beneath the given root, and the constructor stores them together with the root. The root is
 * stored twice, as rootView and as container, so both fields hold the same LinearLayout. When a
 * lookup returns null, control breaks out of the labeled block, and the code after it throws a
 * NullPointerException whose message ends with the resource name of the id that was missing.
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

public final class InvestSocialPortfolioFooterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeAccountView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView followDateView;

  public InvestSocialPortfolioFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeAccountView, @NonNull LinearLayout container,
      @NonNull TextView followDateView) {
    this.rootView = rootView;
    this.closeAccountView = closeAccountView;
    this.container = container;
    this.followDateView = followDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestSocialPortfolioFooterItemBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still holds the last id tried,
    // which is the one whose view was not found.
    int id;
    missingId: {
      id = R.id.invest_portfolio_close_account;
      TextView closeAccountView = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountView == null) {
        break missingId;
      }

      // This cast runs after the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the close-account TextView was found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.invest_social_portfolio_follow_date;
      TextView followDateView = ViewBindings.findChildViewById(rootView, id);
      if (followDateView == null) {
        break missingId;
      }

      // root and rootView are the same object, so the container field is simply the root again.
      return new InvestSocialPortfolioFooterItemBinding((LinearLayout) rootView, closeAccountView,
          root, followDateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(1324).concat(missingId));
  }
}
