/*
 * Supplies ConciergeNavigatorImpl objects; get() delegates to newInstance, which calls the
 * constructor and returns a new object each time, so any sharing of one instance depends on the
 * component caching the result.
 */
package com.jalbenex.feature.concierge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConciergeNavigatorImpl_Factory implements Factory<ConciergeNavigatorImpl> {
  @Override
  public ConciergeNavigatorImpl get() {
    return newInstance();
  }

  public static ConciergeNavigatorImpl newInstance() {
    return new ConciergeNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final ConciergeNavigatorImpl_Factory INSTANCE = new ConciergeNavigatorImpl_Factory();
  }
}
