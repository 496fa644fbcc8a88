/*
 * Builds the navigation action from the revenue challenge screen to the IBAN selection screen,
 * carrying two boolean filters. The static factory creates the action object, which keeps its
 * arguments in a map. Navigation reads the map back through getArguments as a Bundle and through
 * getActionId as the graph action. Equality and hashing cover both filter values and the action
 * id.
 */
package com.jalbenex.feature.creditline.revenue;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

import java.util.HashMap;

public class CreditLineRevenueChallengeFragmentDirections {
  @NonNull
  public static ActionCreditLineRevenueChallengeFragmentToCreditLineIbanSelectionFragment actionToIbanSelection(
      boolean firstFilter, boolean filterConnectedAccounts) {
    return new ActionCreditLineRevenueChallengeFragmentToCreditLineIbanSelectionFragment(firstFilter, filterConnectedAccounts);
  }

  public static class ActionCreditLineRevenueChallengeFragmentToCreditLineIbanSelectionFragment implements NavDirections {
    /**
     * Raw map from argument key to boxed Boolean; getArguments, the getters, equals and hashCode
     * all look values up in it by literal key.
     */
    public final HashMap arguments = new HashMap();

    public ActionCreditLineRevenueChallengeFragmentToCreditLineIbanSelectionFragment(
        boolean firstFilter, boolean filterConnectedAccounts) {
      // The key for the first filter is obtained at runtime from NativeHelper.decode rather than
      // written as a literal.
      this.arguments.put(NativeHelper.decode(6293), firstFilter);
      this.arguments.put("filterConnectedAccounts", filterConnectedAccounts);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An entry is copied only when its key is present, so an absent key gets no default in the
      // Bundle; the value is unboxed to a primitive boolean here.
      if (arguments.containsKey("filterLydiaIban")) {
        boolean filterLydiaIban = (boolean) arguments.get("filterLydiaIban");
        __result.putBoolean("filterLydiaIban", filterLydiaIban);
      }
      // The constructor always stores this key, so the Bundle always carries
      // filterConnectedAccounts.
      if (arguments.containsKey("filterConnectedAccounts")) {
        boolean filterConnectedAccounts = (boolean) arguments.get("filterConnectedAccounts");
        __result.putBoolean("filterConnectedAccounts", filterConnectedAccounts);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph; it also takes part in equals and
      // hashCode.
      return R.id.action_creditLine_revenue_challenge_fragment_to_credit_line_iban_selection_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFilterLydiaIban() {
      return (boolean) arguments.get("filterLydiaIban");
    }

    @SuppressWarnings("unchecked")
    public boolean getFilterConnectedAccounts() {
      // Unboxes the stored Boolean; the constructor always stores this key, so the value here is
      // never null.
      return (boolean) arguments.get("filterConnectedAccounts");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreditLineRevenueChallengeFragmentToCreditLineIbanSelectionFragment that = (ActionCreditLineRevenueChallengeFragmentToCreditLineIbanSelectionFragment) object;
      // Two actions are equal only if both maps agree on which keys exist, the filter values match
      // and the action ids match.
      if (arguments.containsKey("filterLydiaIban") != that.arguments.containsKey("filterLydiaIban")) {
        return false;
      }
      if (getFilterLydiaIban() != that.getFilterLydiaIban()) {
        return false;
      }
      if (arguments.containsKey("filterConnectedAccounts") != that.arguments.containsKey("filterConnectedAccounts")) {
        return false;
      }
      if (getFilterConnectedAccounts() != that.getFilterConnectedAccounts()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Folds the two flags (1 for true, 0 for false) and the action id with multiplier 31. With
      // both flags true: 31 * (31 * (31 + 1) + 1) + id = 31 * 993 + id = 30783 + id.
      return 31 * (31 * (31 + (getFilterLydiaIban() ? 1 : 0)) + (getFilterConnectedAccounts() ? 1 : 0)) + getActionId();
    }

    @Override
    public String toString() {
      // Reads both values through the getters, so it unboxes them the same way equals and hashCode
      // do.
      return "ActionCreditLineRevenueChallengeFragmentToCreditLineIbanSelectionFragment(actionId=" + getActionId() + "){"
          + "filterLydiaIban=" + getFilterLydiaIban()
          + ", filterConnectedAccounts=" + getFilterConnectedAccounts()
          + "}";
    }
  }
}
