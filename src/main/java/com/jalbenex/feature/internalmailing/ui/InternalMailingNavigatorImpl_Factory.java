/*
 * Creates InternalMailingNavigatorImpl, which has no dependencies. Because no state is needed,
 * get() simply calls newInstance. InstanceHolder keeps one shared factory object that callers can
 * reuse.
 */
package com.jalbenex.feature.internalmailing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InternalMailingNavigatorImpl_Factory implements Factory<InternalMailingNavigatorImpl> {
  @Override
  public InternalMailingNavigatorImpl get() {
    return newInstance();
  }

  public static InternalMailingNavigatorImpl newInstance() {
    return new InternalMailingNavigatorImpl();
  }

  /**
   * Holds a single lazily initialised factory instance, created on first access to the holder
   * class.
   */
  public static final class InstanceHolder {
    public static final InternalMailingNavigatorImpl_Factory INSTANCE = new InternalMailingNavigatorImpl_Factory();
  }
}
