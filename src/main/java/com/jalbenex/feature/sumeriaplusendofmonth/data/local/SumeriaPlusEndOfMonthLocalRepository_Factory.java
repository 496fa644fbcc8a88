/*
 * Builds SumeriaPlusEndOfMonthLocalRepository through its no-argument constructor; get() and
 * newInstance() both create a new object on every call. Because the factory holds no state,
 * InstanceHolder keeps one shared instance of it.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SumeriaPlusEndOfMonthLocalRepository_Factory implements Factory<SumeriaPlusEndOfMonthLocalRepository> {
  @Override
  public SumeriaPlusEndOfMonthLocalRepository get() {
    return newInstance();
  }

  public static SumeriaPlusEndOfMonthLocalRepository newInstance() {
    return new SumeriaPlusEndOfMonthLocalRepository();
  }

  /**
   * The holder is initialized on first access to INSTANCE, following Java class initialization
   * rules.
   */
  public static final class InstanceHolder {
    public static final SumeriaPlusEndOfMonthLocalRepository_Factory INSTANCE = new SumeriaPlusEndOfMonthLocalRepository_Factory();
  }
}
