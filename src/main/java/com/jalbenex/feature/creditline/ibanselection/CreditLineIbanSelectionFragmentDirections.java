/*
 * Gives the navigation action that leaves the IBAN selection screen for the credit line insurance
 * screen.
 */
package com.jalbenex.feature.creditline.ibanselection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalbenex.feature.creditline.impl.R;

public class CreditLineIbanSelectionFragmentDirections {
  @NonNull
  public static NavDirections toCreditLineInsuranceFragment() {
    // ActionOnlyNavDirections carries only the action id, so the destination receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_credit_line_iban_selection_fragment_to_credit_line_insurance_fragment);
  }
}
