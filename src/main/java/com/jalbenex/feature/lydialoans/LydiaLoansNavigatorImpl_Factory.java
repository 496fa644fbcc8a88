package com.jalbenex.feature.lydialoans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaLoansNavigatorImpl_Factory implements Factory<LydiaLoansNavigatorImpl> {
  /**
   * Each call builds a new navigator; only the factory itself is shared.
   */
  @Override
  public LydiaLoansNavigatorImpl get() {
    return newInstance();
  }

  public static LydiaLoansNavigatorImpl newInstance() {
    return new LydiaLoansNavigatorImpl();
  }

  /**
   * Single shared factory; it holds no state, so one instance can serve every request.
   */
  public static final class InstanceHolder {
    public static final LydiaLoansNavigatorImpl_Factory INSTANCE = new LydiaLoansNavigatorImpl_Factory();
  }
}
