/*
 * Creates SecurityNavigatorImpl objects through a no-argument constructor; the factory has no
 * fields, so one shared factory instance can serve every caller.
 */
package com.jalbenex.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityNavigatorImpl_Factory implements Factory<SecurityNavigatorImpl> {
  @Override
  public SecurityNavigatorImpl get() {
    return newInstance();
  }

  public static SecurityNavigatorImpl newInstance() {
    return new SecurityNavigatorImpl();
  }

  /**
   * The JVM creates INSTANCE only when InstanceHolder is first used, and class initialization
   * makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final SecurityNavigatorImpl_Factory INSTANCE = new SecurityNavigatorImpl_Factory();
  }
}
