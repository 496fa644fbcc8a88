/*
 * Supplies the single navigation action from this screen to the terms screen, as a NavDirections
 * value with no arguments, which is the type NavController.navigate accepts.
 */
package com.jalbenex.feature.creditline.acpr;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalbenex.feature.creditline.impl.R;

public class CreditLineACPRFragmentDirections {
  @NonNull
  public static NavDirections actionToCreditLineTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_credit_line_acpr_fragment_to_credit_line_terms_fragment);
  }
}
