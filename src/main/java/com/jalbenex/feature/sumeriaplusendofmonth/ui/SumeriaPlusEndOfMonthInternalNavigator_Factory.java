/*
 * Creates the internal navigator, which takes no constructor arguments, so get only delegates to
 * newInstance and needs no providers.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SumeriaPlusEndOfMonthInternalNavigator_Factory implements Factory<SumeriaPlusEndOfMonthInternalNavigator> {
  @Override
  public SumeriaPlusEndOfMonthInternalNavigator get() {
    return newInstance();
  }

  public static SumeriaPlusEndOfMonthInternalNavigator newInstance() {
    return new SumeriaPlusEndOfMonthInternalNavigator();
  }

  /**
   * Holds one shared factory instance, created by the JVM when the holder class is first accessed;
   * sharing works because the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final SumeriaPlusEndOfMonthInternalNavigator_Factory INSTANCE = new SumeriaPlusEndOfMonthInternalNavigator_Factory();
  }
}
