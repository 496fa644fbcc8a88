/*
 * Supplies CountryNavigatorImpl objects for Dagger through a no-argument constructor. get()
 * creates a new navigator every time it is called.
 */
package com.jalbenex.feature.country.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CountryNavigatorImpl_Factory implements Factory<CountryNavigatorImpl> {
  @Override
  public CountryNavigatorImpl get() {
    return newInstance();
  }

  public static CountryNavigatorImpl newInstance() {
    return new CountryNavigatorImpl();
  }

  /**
   * This single stateless factory can be reused everywhere; it is built lazily when the holder
   * class is first initialised.
   */
  public static final class InstanceHolder {
    public static final CountryNavigatorImpl_Factory INSTANCE = new CountryNavigatorImpl_Factory();
  }
}
