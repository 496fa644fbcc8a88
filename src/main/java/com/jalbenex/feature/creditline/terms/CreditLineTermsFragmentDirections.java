/*
 * Gives the navigation action from the credit-line terms screen to the bank-connect screen as a
 * NavDirections object that carries no arguments.
 */
package com.jalbenex.feature.creditline.terms;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalbenex.feature.creditline.impl.R;

public class CreditLineTermsFragmentDirections {
  @NonNull
  public static NavDirections toBankConnect() {
    return new ActionOnlyNavDirections(R.id.action_credit_line_terms_fragment_to_credit_line_bank_connect_fragment);
  }
}
