/*
 * Supplies TicketsLocalRepository objects to Dagger through a no-argument constructor. get passes
 * straight to newInstance, so each call builds a fresh repository. The one shared factory sits in
 * InstanceHolder.INSTANCE and is created the first time that holder class is used.
 */
package com.jalbenex.feature.tickets.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TicketsLocalRepository_Factory implements Factory<TicketsLocalRepository> {
  @Override
  public TicketsLocalRepository get() {
    return newInstance();
  }

  public static TicketsLocalRepository newInstance() {
    return new TicketsLocalRepository();
  }

  public static final class InstanceHolder {
    public static final TicketsLocalRepository_Factory INSTANCE = new TicketsLocalRepository_Factory();
  }
}
