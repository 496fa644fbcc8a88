/*
 * Binds an empty-state block holding a Button and a description text under a LinearLayout root.
 * bind finds button and then description, throwing with the resource name of the first missing id.
 * Otherwise it returns a holder with the root cast to LinearLayout.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestSocialPortfolioEmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Uses the same R.id.button as the empty-state list item holder, but typed as the Button class
   * from the design system package, so the view under that id here must be that Button.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  public InvestSocialPortfolioEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull TextView description) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestSocialPortfolioEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw after this block names the missing child.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout raises ClassCastException here.
      return new InvestSocialPortfolioEmptyStateBinding((LinearLayout) rootView, button,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(9985).concat(missingId));
  }
}
