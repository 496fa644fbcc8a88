/*
 * Supplies OneTimePaymentLocalRepository objects to Dagger: get() delegates to newInstance(),
 * which calls the no-argument constructor, and InstanceHolder keeps one shared factory because the
 * factory holds no state.
 */
package com.jalbenex.feature.onetimepayment.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; get() builds a new repository on every call, so any
 * single-instance caching belongs to the component holding this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneTimePaymentLocalRepository_Factory implements Factory<OneTimePaymentLocalRepository> {
  @Override
  public OneTimePaymentLocalRepository get() {
    return newInstance();
  }

  public static OneTimePaymentLocalRepository newInstance() {
    return new OneTimePaymentLocalRepository();
  }

  public static final class InstanceHolder {
    public static final OneTimePaymentLocalRepository_Factory INSTANCE = new OneTimePaymentLocalRepository_Factory();
  }
}
