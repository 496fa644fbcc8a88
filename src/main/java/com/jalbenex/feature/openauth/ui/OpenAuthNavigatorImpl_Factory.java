/*
 * Builds OpenAuthNavigatorImpl, which has no dependencies; get() and newInstance each create a new
 * object through the no-argument constructor.
 */
package com.jalbenex.feature.openauth.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OpenAuthNavigatorImpl_Factory implements Factory<OpenAuthNavigatorImpl> {
  @Override
  public OpenAuthNavigatorImpl get() {
    return newInstance();
  }

  public static OpenAuthNavigatorImpl newInstance() {
    return new OpenAuthNavigatorImpl();
  }

  /**
   * Shared factory instance, initialised by the JVM on first access to this holder class.
   */
  public static final class InstanceHolder {
    public static final OpenAuthNavigatorImpl_Factory INSTANCE = new OpenAuthNavigatorImpl_Factory();
  }
}
