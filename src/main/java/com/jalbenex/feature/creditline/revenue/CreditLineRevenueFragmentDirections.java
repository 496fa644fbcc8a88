/*
 * Offers the two navigation actions that leave the revenue screen. One goes to the revenue
 * challenge with no arguments; the other goes to the IBAN selection screen with two boolean
 * filters. The second action keeps its arguments in a map. getArguments turns that map into a
 * Bundle, and the getters, equals and hashCode read from it. Its action id is a resource in the
 * navigation graph.
 */
package com.jalbenex.feature.creditline.revenue;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

import java.util.HashMap;

public class CreditLineRevenueFragmentDirections {
  @NonNull
  public static NavDirections actionToRevenueChallenge() {
    // ActionOnlyNavDirections carries only the action id, so the destination receives an empty
    // argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_credit_line_revenue_fragment_to_creditLine_revenue_challenge_fragment);
  }

  @NonNull
  public static ActionCreditLineRevenueFragmentToCreditLineIbanSelectionFragment actionToIbanSelection(
      boolean firstFilter, boolean filterConnectedAccounts) {
    return new ActionCreditLineRevenueFragmentToCreditLineIbanSelectionFragment(firstFilter, filterConnectedAccounts);
  }

  public static class ActionCreditLineRevenueFragmentToCreditLineIbanSelectionFragment implements NavDirections {
    /**
     * Maps each argument key to a boxed Boolean; every reader below looks values up by literal
     * key.
     */
    public final HashMap arguments = new HashMap();

    public ActionCreditLineRevenueFragmentToCreditLineIbanSelectionFragment(boolean firstFilter,
        boolean filterConnectedAccounts) {
      // The first filter's key comes from NativeHelper.decode at runtime rather than a literal.
      this.arguments.put(NativeHelper.decode(4880), firstFilter);
      this.arguments.put("filterConnectedAccounts", filterConnectedAccounts);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An entry is copied only when its key is present, and the value is unboxed into a primitive
      // boolean.
      if (arguments.containsKey("filterLydiaIban")) {
        boolean filterLydiaIban = (boolean) arguments.get("filterLydiaIban");
        __result.putBoolean("filterLydiaIban", filterLydiaIban);
      }
      // Always copied, because the constructor always stores this key.
      if (arguments.containsKey("filterConnectedAccounts")) {
        boolean filterConnectedAccounts = (boolean) arguments.get("filterConnectedAccounts");
        __result.putBoolean("filterConnectedAccounts", filterConnectedAccounts);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id in the navigation graph; it is included in equals, hashCode and toString.
      return R.id.action_credit_line_revenue_fragment_to_credit_line_iban_selection_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFilterLydiaIban() {
      return (boolean) arguments.get("filterLydiaIban");
    }

    @SuppressWarnings("unchecked")
    public boolean getFilterConnectedAccounts() {
      // Unboxes the stored Boolean; the constructor always puts this key, so the value is never
      // null here.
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
      ActionCreditLineRevenueFragmentToCreditLineIbanSelectionFragment that = (ActionCreditLineRevenueFragmentToCreditLineIbanSelectionFragment) object;
      // Equal only when both maps agree on which keys exist, both filter values match and the
      // action ids match.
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
      // Multiplier-31 fold of the two flags (true as 1, false as 0) and the action id. With the
      // first flag true and the second false: 31 * (31 * 32 + 0) + id = 30752 + id.
      return 31 * (31 * (31 + (getFilterLydiaIban() ? 1 : 0)) + (getFilterConnectedAccounts() ? 1 : 0)) + getActionId();
    }

    @Override
    public String toString() {
      // Shows the action id and both filter values, read through the same getters that equals
      // uses.
      return "ActionCreditLineRevenueFragmentToCreditLineIbanSelectionFragment(actionId=" + getActionId() + "){"
          + "filterLydiaIban=" + getFilterLydiaIban()
          + ", filterConnectedAccounts=" + getFilterConnectedAccounts()
          + "}";
    }
  }
}
