/*
 * Builds the navigation actions that leave the bank-connect screen. The reconnection action
 * carries no arguments; the revenue action carries one CreditLineDetectedRevenue object, and the
 * IBAN selection action carries two boolean filter flags. Each argument-bearing action keeps its
 * values in a HashMap and turns them into a Bundle only when getArguments is called. Value
 * equality covers both the arguments and the action id, so two actions built with equal inputs
 * compare equal and share a hash code.
 */
package com.jalbenex.feature.creditline.bankconnect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalbenex.feature.creditline.impl.R;
import com.jalbenex.feature.creditline.model.CreditLineDetectedRevenue;

import app.strings.NativeHelper;

import java.io.Serializable;
import java.util.HashMap;

public class CreditLineBankConnectFragmentDirections {
  @NonNull
  public static NavDirections actionToCreditLineBankReconnectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_credit_line_bank_connect_fragment_to_credit_line_bank_reconnection_fragment);
  }

  /**
   * Fails fast in the action's constructor if detectedRevenue is null, before any navigation is
   * attempted.
   */
  @NonNull
  public static ActionCreditLineBankConnectFragmentToCreditLineRevenueFragment actionToCreditLineRevenueFragment(
      @NonNull CreditLineDetectedRevenue detectedRevenue) {
    return new ActionCreditLineBankConnectFragmentToCreditLineRevenueFragment(detectedRevenue);
  }

  /**
   * Both flags are primitives, so no null check is needed; each value is boxed into the action's
   * map.
   */
  @NonNull
  public static ActionCreditLineBankConnectFragmentToCreditLineIbanSelectionFragment actionToCreditLineIbanSelectionFragment(
      boolean filterLydiaIban, boolean filterConnectedAccounts) {
    return new ActionCreditLineBankConnectFragmentToCreditLineIbanSelectionFragment(filterLydiaIban, filterConnectedAccounts);
  }

  public static class ActionCreditLineBankConnectFragmentToCreditLineRevenueFragment implements NavDirections {
    /**
     * Raw HashMap keyed by argument name; getters and getArguments read from it with casts, so the
     * value stored under each key must have the expected type.
     */
    public final HashMap arguments = new HashMap();

    public ActionCreditLineBankConnectFragmentToCreditLineRevenueFragment(
        @NonNull CreditLineDetectedRevenue detectedRevenue) {
      // The @NonNull annotation does not stop a null at runtime, so it is checked here explicitly.
      if (detectedRevenue == null) {
        throw new IllegalArgumentException("Argument \"detectedRevenue\" is marked as non-null but was passed a null value.");
      }
      arguments.put(NativeHelper.getString(8072), detectedRevenue);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys that are present are copied, so an action whose map lacks this entry yields an
      // empty Bundle rather than throwing.
      if (arguments.containsKey("detectedRevenue")) {
        CreditLineDetectedRevenue detectedRevenue = (CreditLineDetectedRevenue) arguments.get("detectedRevenue");
        // Parcelable is preferred: if the class implements it, or the value is null, the value
        // goes in with putParcelable; Serializable is the second choice.
        if (Parcelable.class.isAssignableFrom(CreditLineDetectedRevenue.class) || detectedRevenue == null) {
          __result.putParcelable("detectedRevenue", Parcelable.class.cast(detectedRevenue));
        } else if (Serializable.class.isAssignableFrom(CreditLineDetectedRevenue.class)) {
          __result.putSerializable("detectedRevenue", Serializable.class.cast(detectedRevenue));
        } else {
          // Reached only when the class implements neither interface, because a Bundle has no slot
          // for such an object.
          throw new UnsupportedOperationException(CreditLineDetectedRevenue.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_credit_line_bank_connect_fragment_to_credit_line_revenue_fragment;
    }

    @NonNull
    public CreditLineDetectedRevenue getDetectedRevenue() {
      return (CreditLineDetectedRevenue) arguments.get("detectedRevenue");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreditLineBankConnectFragmentToCreditLineRevenueFragment that = (ActionCreditLineBankConnectFragmentToCreditLineRevenueFragment) object;
      if (arguments.containsKey("detectedRevenue") != that.arguments.containsKey("detectedRevenue")) {
        return false;
      }
      // Null-safe comparison: two null revenues are equal; a null and a non-null revenue are not;
      // otherwise the revenue's own equals decides.
      if (getDetectedRevenue() != null ? !getDetectedRevenue().equals(that.getDetectedRevenue()) : that.getDetectedRevenue() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses 31 as the multiplier with a null revenue counting as 0; for a revenue hash h and
      // action id A the result is 31*(31*1+h)+A, that is 961+31h+A.
      result = 31 * result + (getDetectedRevenue() != null ? getDetectedRevenue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreditLineBankConnectFragmentToCreditLineRevenueFragment(actionId=" + getActionId() + "){"
          + "detectedRevenue=" + getDetectedRevenue()
          + "}";
    }
  }

  public static class ActionCreditLineBankConnectFragmentToCreditLineIbanSelectionFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCreditLineBankConnectFragmentToCreditLineIbanSelectionFragment(boolean filterLydiaIban,
        boolean filterConnectedAccounts) {
      // Flags are stored boxed and unboxed again by the getters and by getArguments.
      arguments.put(NativeHelper.getString(15105), filterLydiaIban);
      arguments.put("filterConnectedAccounts", filterConnectedAccounts);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("filterLydiaIban")) {
        // Each flag is copied into the Bundle only if its key is in the map, so a missing key
        // leaves that flag out of the Bundle.
        boolean filterLydiaIban = (Boolean) arguments.get("filterLydiaIban");
        __result.putBoolean("filterLydiaIban", filterLydiaIban);
      }
      if (arguments.containsKey("filterConnectedAccounts")) {
        boolean filterConnectedAccounts = (Boolean) arguments.get("filterConnectedAccounts");
        __result.putBoolean("filterConnectedAccounts", filterConnectedAccounts);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_credit_line_bank_connect_fragment_to_credit_line_iban_selection_fragment;
    }

    public boolean getFilterLydiaIban() {
      return (boolean) arguments.get("filterLydiaIban");
    }

    public boolean getFilterConnectedAccounts() {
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
      ActionCreditLineBankConnectFragmentToCreditLineIbanSelectionFragment that = (ActionCreditLineBankConnectFragmentToCreditLineIbanSelectionFragment) object;
      if (arguments.containsKey("filterLydiaIban") != that.arguments.containsKey("filterLydiaIban")) {
        return false;
      }
      // Presence of each key is compared before its value, so an action lacking a key is not equal
      // to one that has it.
      if (getFilterLydiaIban() != that.getFilterLydiaIban()) {
        return false;
      }
      if (arguments.containsKey("filterConnectedAccounts") != that.arguments.containsKey("filterConnectedAccounts")) {
        return false;
      }
      if (getFilterConnectedAccounts() != that.getFilterConnectedAccounts()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each flag contributes 1 for true and 0 for false. With the flags true and false and action
      // id A: 31*1+1=32, then 31*32+0=992, then 31*992+A=30752+A.
      result = 31 * result + (getFilterLydiaIban() ? 1 : 0);
      result = 31 * result + (getFilterConnectedAccounts() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreditLineBankConnectFragmentToCreditLineIbanSelectionFragment(actionId=" + getActionId() + "){"
          + "filterLydiaIban=" + getFilterLydiaIban()
          + ", filterConnectedAccounts=" + getFilterConnectedAccounts()
          + "}";
    }
  }
}
