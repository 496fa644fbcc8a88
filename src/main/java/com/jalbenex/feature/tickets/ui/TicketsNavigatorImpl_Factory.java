/*
 * Supplies TicketsNavigatorImpl objects to Dagger through a no-argument constructor. get passes to
 * newInstance, which returns a new navigator on each call. The one shared factory sits in
 * InstanceHolder.INSTANCE.
 */
package com.jalbenex.feature.tickets.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TicketsNavigatorImpl_Factory implements Factory<TicketsNavigatorImpl> {
  @Override
  public TicketsNavigatorImpl get() {
    return newInstance();
  }

  public static TicketsNavigatorImpl newInstance() {
    return new TicketsNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final TicketsNavigatorImpl_Factory INSTANCE = new TicketsNavigatorImpl_Factory();
  }
}
