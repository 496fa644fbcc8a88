/*
 * Supplies InsuranceNavigatorImpl objects to Dagger. Both get() and the static newInstance() call
 * the no-argument constructor, so each call returns a new navigator and the factory holds no
 * state.
 */
package com.jalbenex.feature.insurance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceNavigatorImpl_Factory implements Factory<InsuranceNavigatorImpl> {
  @Override
  public InsuranceNavigatorImpl get() {
    return newInstance();
  }

  public static InsuranceNavigatorImpl newInstance() {
    return new InsuranceNavigatorImpl();
  }

  /**
   * A single shared factory instance is enough because the factory is stateless. The JVM creates
   * it the first time this holder class is loaded.
   */
  public static final class InstanceHolder {
    public static final InsuranceNavigatorImpl_Factory INSTANCE = new InsuranceNavigatorImpl_Factory();
  }
}
