/*
 * Supplies CountryInternalNavigator objects for Dagger. The navigator takes no dependencies, so
 * get() constructs a new one on each call.
 */
package com.jalbenex.feature.country.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CountryInternalNavigator_Factory implements Factory<CountryInternalNavigator> {
  @Override
  public CountryInternalNavigator get() {
    return newInstance();
  }

  public static CountryInternalNavigator newInstance() {
    return new CountryInternalNavigator();
  }

  /**
   * The factory holds no state, so one shared instance in this holder serves every caller; the JVM
   * creates it the first time INSTANCE is read.
   */
  public static final class InstanceHolder {
    public static final CountryInternalNavigator_Factory INSTANCE = new CountryInternalNavigator_Factory();
  }
}
