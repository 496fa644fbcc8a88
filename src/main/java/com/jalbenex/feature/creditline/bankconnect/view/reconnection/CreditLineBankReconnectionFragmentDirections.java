/*
 * Describes the two navigation actions that leave the bank-reconnection screen. One goes to the
 * revenue screen and carries a detected revenue; the other goes to the IBAN selection screen and
 * carries two boolean filters. The static factory methods build action objects that keep their
 * arguments in a raw HashMap. Navigation then reads getActionId for the destination and
 * getArguments for a Bundle built from that map. equals, hashCode and toString use those arguments
 * plus the action id.
 */
package com.jalbenex.feature.creditline.bankconnect.view.reconnection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalbenex.feature.creditline.impl.R;
import com.jalbenex.feature.creditline.model.CreditLineDetectedRevenue;

import app.strings.NativeHelper;

import java.io.Serializable;
import java.util.HashMap;

public class CreditLineBankReconnectionFragmentDirections {
  /**
   * Passing null makes the action's constructor throw IllegalArgumentException at once.
   */
  @NonNull
  public static ActionCreditLineBankReconnectionFragmentToCreditLineRevenueFragment actionToCreditLineRevenueFragment(
      @NonNull CreditLineDetectedRevenue detectedRevenue) {
    return new ActionCreditLineBankReconnectionFragmentToCreditLineRevenueFragment(detectedRevenue);
  }

  @NonNull
  public static ActionCreditLineBankReconnectionFragmentToCreditLineIbanSelectionFragment actionToCreditLineIbanSelectionFragment(
      boolean filterLydiaIban, boolean filterConnectedAccounts) {
    return new ActionCreditLineBankReconnectionFragmentToCreditLineIbanSelectionFragment(filterLydiaIban, filterConnectedAccounts);
  }

  public static class ActionCreditLineBankReconnectionFragmentToCreditLineRevenueFragment implements NavDirections {
    /**
     * Raw map shared by the constructor, getArguments, the getter and equals, so every read needs
     * a cast.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCreditLineBankReconnectionFragmentToCreditLineRevenueFragment(
        @NonNull CreditLineDetectedRevenue detectedRevenue) {
      // Rejecting null here keeps the @NonNull getter contract true.
      if (detectedRevenue == null) {
        throw new IllegalArgumentException("Argument \"detectedRevenue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put(NativeHelper.getString(15959), detectedRevenue);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The revenue is copied only when its key is present; an empty map yields an empty Bundle,
      // not an error.
      if (arguments.containsKey("detectedRevenue")) {
        CreditLineDetectedRevenue detectedRevenue = (CreditLineDetectedRevenue) arguments.get("detectedRevenue");
        // The Bundle call is chosen by the declared class, not the runtime value. If
        // CreditLineDetectedRevenue implements Parcelable, putParcelable is used. A null value
        // also takes this branch, because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(CreditLineDetectedRevenue.class) || detectedRevenue == null) {
          __result.putParcelable("detectedRevenue", Parcelable.class.cast(detectedRevenue));
        } else if (Serializable.class.isAssignableFrom(CreditLineDetectedRevenue.class)) {
          __result.putSerializable("detectedRevenue", Serializable.class.cast(detectedRevenue));
        } else {
          throw new UnsupportedOperationException(CreditLineDetectedRevenue.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_credit_line_bank_reconnection_fragment_to_credit_line_revenue_fragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionCreditLineBankReconnectionFragmentToCreditLineRevenueFragment that = (ActionCreditLineBankReconnectionFragmentToCreditLineRevenueFragment) object;
      // Key presence is compared first, so an action lacking the argument never equals one that
      // has it, even if both getters return null.
      if (arguments.containsKey("detectedRevenue") != that.arguments.containsKey("detectedRevenue")) {
        return false;
      }
      // Null-safe comparison: two null revenues are equal; otherwise
      // CreditLineDetectedRevenue.equals decides.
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
      // Hashes the same fields that equals compares, so equal actions get equal hashes; a null
      // revenue adds 0.
      result = 31 * result + (getDetectedRevenue() != null ? getDetectedRevenue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreditLineBankReconnectionFragmentToCreditLineRevenueFragment(actionId=" + getActionId() + "){"
          + "detectedRevenue=" + getDetectedRevenue()
          + "}";
    }
  }

  public static class ActionCreditLineBankReconnectionFragmentToCreditLineIbanSelectionFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCreditLineBankReconnectionFragmentToCreditLineIbanSelectionFragment(
        boolean filterLydiaIban, boolean filterConnectedAccounts) {
      // Both flags are autoboxed to Boolean in the raw map and unboxed again on read.
      this.arguments.put(NativeHelper.getString(10740), filterLydiaIban);
      this.arguments.put("filterConnectedAccounts", filterConnectedAccounts);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each flag is written with putBoolean only if its key is present in arguments.
      if (arguments.containsKey("filterLydiaIban")) {
        boolean filterLydiaIban = (boolean) arguments.get("filterLydiaIban");
        __result.putBoolean("filterLydiaIban", filterLydiaIban);
      }
      if (arguments.containsKey("filterConnectedAccounts")) {
        boolean filterConnectedAccounts = (boolean) arguments.get("filterConnectedAccounts");
        __result.putBoolean("filterConnectedAccounts", filterConnectedAccounts);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_credit_line_bank_reconnection_fragment_to_credit_line_iban_selection_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFilterLydiaIban() {
      // The key must be present: an absent key makes get return null, and the unboxing cast then
      // throws NullPointerException.
      return (boolean) arguments.get("filterLydiaIban");
    }

    @SuppressWarnings("unchecked")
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
      ActionCreditLineBankReconnectionFragmentToCreditLineIbanSelectionFragment that = (ActionCreditLineBankReconnectionFragmentToCreditLineIbanSelectionFragment) object;
      // For each flag, presence is compared on both sides before the value is.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // True adds 1 and false adds 0. For true,false this gives 31*1+1 = 32, then 31*32+0 = 992,
      // before the action id is mixed in.
      result = 31 * result + (getFilterLydiaIban() ? 1 : 0);
      result = 31 * result + (getFilterConnectedAccounts() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreditLineBankReconnectionFragmentToCreditLineIbanSelectionFragment(actionId=" + getActionId() + "){"
          + "filterLydiaIban=" + getFilterLydiaIban()
          + ", filterConnectedAccounts=" + getFilterConnectedAccounts()
          + "}";
    }
  }
}
