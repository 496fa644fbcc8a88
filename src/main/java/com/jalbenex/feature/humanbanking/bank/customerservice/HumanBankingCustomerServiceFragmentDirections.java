/*
 * Supplies the navigation from the customer service fragment to the escalation manager fragment as
 * a NavDirections with no arguments, keyed by the action's resource id.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalbenex.feature.humanbanking.bank.R;

public class HumanBankingCustomerServiceFragmentDirections {
  @NonNull
  public static NavDirections toEscalationManagerFragment() {
    return new ActionOnlyNavDirections(R.id.action_humanBankingCustomerServiceFragment_to_humanBankingEscalationManagerFragment);
  }
}
