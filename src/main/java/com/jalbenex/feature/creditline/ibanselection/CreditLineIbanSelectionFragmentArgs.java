/*
 * Holds the two required boolean navigation arguments of the credit line IBAN selection screen.
 * fromBundle copies them out of a Bundle into the arguments map, and the getters, equals, hashCode
 * and toString all read that map. The getters cast map values straight to boolean, so an entry
 * must exist for each name they read; a missing one unboxes null and throws NullPointerException.
 */
package com.jalbenex.feature.creditline.ibanselection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.strings.NativeHelper;

import java.util.HashMap;

public class CreditLineIbanSelectionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed Boolean, filled only by fromBundle.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public static CreditLineIbanSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreditLineIbanSelectionFragmentArgs __result = new CreditLineIbanSelectionFragmentArgs();
    // Lets the bundle unparcel its values with this class's loader before any key is read.
    bundle.setClassLoader(CreditLineIbanSelectionFragmentArgs.class.getClassLoader());
    // The key for the first argument comes from NativeHelper at runtime, and whatever string it
    // returns is both looked up and used as the map key.
    String filterLydiaIbanKey = NativeHelper.getString(11724);
    // Neither argument has a default: a missing key throws IllegalArgumentException, and the first
    // argument is checked first, so it is the one reported when both are absent.
    if (bundle.containsKey(filterLydiaIbanKey)) {
      boolean filterLydiaIban = bundle.getBoolean(filterLydiaIbanKey);
      __result.arguments.put(filterLydiaIbanKey, filterLydiaIban);
    } else {
      throw new IllegalArgumentException("Required argument \"filterLydiaIban\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("filterConnectedAccounts")) {
      boolean filterConnectedAccounts = bundle.getBoolean("filterConnectedAccounts");
      __result.arguments.put("filterConnectedAccounts", filterConnectedAccounts);
    } else {
      throw new IllegalArgumentException("Required argument \"filterConnectedAccounts\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getFilterLydiaIban() {
    return (boolean) arguments.get("filterLydiaIban");
  }

  public boolean getFilterConnectedAccounts() {
    return (boolean) arguments.get("filterConnectedAccounts");
  }

  /**
   * Compares key presence before each value, so two instances match only when both hold the same
   * keys with equal values.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreditLineIbanSelectionFragmentArgs that = (CreditLineIbanSelectionFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Both flags true gives 31 * (31 * 1 + 1) + 1 = 993; both false gives 961.
    result = 31 * result + (getFilterLydiaIban() ? 1 : 0);
    result = 31 * result + (getFilterConnectedAccounts() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreditLineIbanSelectionFragmentArgs{"
        + "filterLydiaIban=" + getFilterLydiaIban()
        + ", filterConnectedAccounts=" + getFilterConnectedAccounts()
        + "}";
  }

  public static final class Builder {
  }
}
