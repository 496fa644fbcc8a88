/*
 * Builds SavingsNavigatorImpl, which takes no dependencies, so get() just calls the static
 * newInstance and each call yields a new navigator.
 */
package com.jalbenex.feature.savings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsNavigatorImpl_Factory implements Factory<SavingsNavigatorImpl> {
  @Override
  public SavingsNavigatorImpl get() {
    return newInstance();
  }

  public static SavingsNavigatorImpl newInstance() {
    return new SavingsNavigatorImpl();
  }

  /**
   * The factory has no fields, so this single shared instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final SavingsNavigatorImpl_Factory INSTANCE = new SavingsNavigatorImpl_Factory();
  }
}
