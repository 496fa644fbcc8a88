/*
 * Creates CreditCardInternalNavigator objects, which need no dependencies, so get only delegates
 * to newInstance and the no-argument constructor.
 */
package com.jalbenex.feature.creditcard.v1.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreditCardInternalNavigator_Factory implements Factory<CreditCardInternalNavigator> {
  @Override
  public CreditCardInternalNavigator get() {
    return newInstance();
  }

  public static CreditCardInternalNavigator newInstance() {
    return new CreditCardInternalNavigator();
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    /**
     * The JVM initialises this holder class only when INSTANCE is first read, which gives one
     * shared factory without explicit locking.
     */
    public static final CreditCardInternalNavigator_Factory INSTANCE = new CreditCardInternalNavigator_Factory();
  }
}
