/*
 * Supplies OneTimePaymentNavigatorImpl objects to Dagger: get() delegates to newInstance(), which
 * calls the no-argument constructor, and InstanceHolder keeps one shared factory since it carries
 * no state.
 */
package com.jalbenex.feature.onetimepayment.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneTimePaymentNavigatorImpl_Factory implements Factory<OneTimePaymentNavigatorImpl> {
  @Override
  public OneTimePaymentNavigatorImpl get() {
    return newInstance();
  }

  public static OneTimePaymentNavigatorImpl newInstance() {
    return new OneTimePaymentNavigatorImpl();
  }

  /**
   * Lazily initialised holder for the shared factory instance, created the first time INSTANCE is
   * read.
   */
  public static final class InstanceHolder {
    public static final OneTimePaymentNavigatorImpl_Factory INSTANCE = new OneTimePaymentNavigatorImpl_Factory();
  }
}
