/*
 * Binds a ConstraintLayout bottom sheet made of a description, a title and a design-system Button.
 * bind resolves the three children by id in that order beneath the root. Each failed lookup jumps
 * out of the labeled block to code that converts the stored id into its resource name and throws a
 * NullPointerException with it. The constructor only keeps references, so the fields point at the
 * views that existed under the root when bind ran.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestTotalYearlyDividendBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button understandButton;

  public InvestTotalYearlyDividendBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView title, @NonNull Button understandButton) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.understandButton = understandButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestTotalYearlyDividendBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invest_dividend_total_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.invest_dividend_total_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.invest_dividend_total_understand;
      // Button here is the class imported from the design-system molecules package, not
      // android.widget.Button, and the lookup's generic result is cast to it.
      Button understandButton = ViewBindings.findChildViewById(rootView, id);
      if (understandButton == null) {
        break missingId;
      }

      // The lookup order (description, title, button) decides which id appears in the error when
      // several views are missing.
      return new InvestTotalYearlyDividendBottomSheetBinding((ConstraintLayout) rootView,
          description, title, understandButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the NativeHelper string for this class's key followed by the missing id's
    // resource name.
    throw new NullPointerException(NativeHelper.getString(17983).concat(missingId));
  }
}
