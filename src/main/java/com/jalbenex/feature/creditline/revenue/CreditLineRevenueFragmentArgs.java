/*
 * Reads the revenue fragment's one required argument, the detected revenue, out of a navigation
 * Bundle. fromBundle checks three things before storing the value in the instance's argument map:
 * the key exists, the value's type can travel in a Bundle, and the value is non-null. The getter,
 * equals and hashCode then read that map.
 */
package com.jalbenex.feature.creditline.revenue;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.jalbenex.feature.creditline.model.CreditLineDetectedRevenue;

import app.strings.NativeHelper;

import java.io.Serializable;
import java.util.HashMap;

public class CreditLineRevenueFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreditLineRevenueFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreditLineRevenueFragmentArgs __result = new CreditLineRevenueFragmentArgs();
    // The class loader is set first so the Bundle can unpack the app's Parcelable or Serializable
    // class when the value is read.
    bundle.setClassLoader(CreditLineRevenueFragmentArgs.class.getClassLoader());
    String key = NativeHelper.decode(170);
    if (bundle.containsKey(key)) {
      CreditLineDetectedRevenue detectedRevenue;
      // Requires CreditLineDetectedRevenue to implement Parcelable or Serializable; otherwise
      // UnsupportedOperationException is thrown instead of reading the value.
      if (Parcelable.class.isAssignableFrom(CreditLineDetectedRevenue.class) || Serializable.class.isAssignableFrom(CreditLineDetectedRevenue.class)) {
        detectedRevenue = (CreditLineDetectedRevenue) bundle.get(key);
      } else {
        throw new UnsupportedOperationException(CreditLineDetectedRevenue.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding a null value is rejected with IllegalArgumentException.
      if (detectedRevenue == null) {
        throw new IllegalArgumentException("Argument \"detectedRevenue\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put(key, detectedRevenue);
    } else {
      // A missing key also throws IllegalArgumentException, because the argument has no default to
      // fall back on.
      throw new IllegalArgumentException("Required argument \"detectedRevenue\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    CreditLineRevenueFragmentArgs that = (CreditLineRevenueFragmentArgs) object;
    if (arguments.containsKey("detectedRevenue") != that.arguments.containsKey("detectedRevenue")) {
      return false;
    }
    // Compares the two values with equals and treats two nulls as equal.
    if (getDetectedRevenue() != null ? !getDetectedRevenue().equals(that.getDetectedRevenue()) : that.getDetectedRevenue() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds the revenue's hash, or 0 when there is none. A revenue hashing to 5
    // gives 31 * 1 + 5 = 36; an absent one gives 31.
    result = 31 * result + (getDetectedRevenue() != null ? getDetectedRevenue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreditLineRevenueFragmentArgs{"
        + "detectedRevenue=" + getDetectedRevenue()
        + "}";
  }

  public static final class Builder {
  }
}
