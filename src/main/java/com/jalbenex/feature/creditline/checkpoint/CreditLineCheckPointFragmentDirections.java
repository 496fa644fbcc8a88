/*
 * Supplies the navigation actions that leave the credit-line checkpoint screen, each as a
 * NavDirections object a NavController can run.
 */
package com.jalbenex.feature.creditline.checkpoint;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalbenex.feature.creditline.impl.R;

public class CreditLineCheckPointFragmentDirections {
  @NonNull
  public static NavDirections toCreditLineTermsFragment() {
    // ActionOnlyNavDirections holds only the action id and an empty argument bundle, so none of
    // the three targets gets arguments from here.
    return new ActionOnlyNavDirections(R.id.action_checkPointFragment_to_creditLineTermsFragment);
  }

  @NonNull
  public static NavDirections toCreditLineAcprFragment() {
    return new ActionOnlyNavDirections(R.id.action_credit_line_checkpoint_fragment_to_credit_line_acpr_fragment);
  }

  @NonNull
  public static NavDirections toCreditLineBankConnectFragment() {
    return new ActionOnlyNavDirections(R.id.action_credit_line_checkpoint_fragment_to_credit_line_bank_connect_fragment);
  }
}
