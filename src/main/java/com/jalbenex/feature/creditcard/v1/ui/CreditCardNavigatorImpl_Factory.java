/*
 * Creates CreditCardNavigatorImpl objects with no dependencies; get delegates to newInstance,
 * which calls the no-argument constructor.
 */
package com.jalbenex.feature.creditcard.v1.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreditCardNavigatorImpl_Factory implements Factory<CreditCardNavigatorImpl> {
  @Override
  public CreditCardNavigatorImpl get() {
    return newInstance();
  }

  public static CreditCardNavigatorImpl newInstance() {
    return new CreditCardNavigatorImpl();
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    /**
     * Initialised by the JVM on first access to INSTANCE, so one factory object is shared and none
     * is built until it is needed.
     */
    public static final CreditCardNavigatorImpl_Factory INSTANCE = new CreditCardNavigatorImpl_Factory();
  }
}
