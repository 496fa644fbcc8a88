/*
 * Binds a bottom sheet layout whose ConstraintLayout root holds a RecyclerView of maturities and a
 * progress button for submitting the choice. bind looks up both children by id in a fixed order
 * and then wraps them with the root in a binding whose fields are final. getRoot hands the root
 * back to whoever attaches the sheet.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class BottomSheetCreditLineMaturitySettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView maturitiesList;

  @NonNull
  public final CustomProgressButton submitMaturity;

  public BottomSheetCreditLineMaturitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView maturitiesList, @NonNull CustomProgressButton submitMaturity) {
    this.rootView = rootView;
    this.maturitiesList = maturitiesList;
    this.submitMaturity = submitMaturity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreditLineMaturitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found, so the message names the first missing view: if
    // maturities_list is absent, submit_maturity is never looked up.
    missingId: {
      id = R.ViewIds.maturities_list;
      RecyclerView maturitiesList = ViewBindings.findChildViewById(rootView, id);
      if (maturitiesList == null) {
        break missingId;
      }

      id = R.ViewIds.submit_maturity;
      CustomProgressButton submitMaturity = ViewBindings.findChildViewById(rootView, id);
      if (submitMaturity == null) {
        break missingId;
      }

      return new BottomSheetCreditLineMaturitySettingsBinding((ConstraintLayout) rootView, maturitiesList, submitMaturity);
    }
    String _r = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(21941).concat(_r));
  }
}
