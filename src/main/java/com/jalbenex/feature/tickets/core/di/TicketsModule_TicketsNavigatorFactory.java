/*
 * Binds TicketsNavigatorImpl to the TicketsNavigator type by passing the instance from
 * implProvider through TicketsModule.ticketsNavigator and rejecting a null result.
 */
package com.jalbenex.feature.tickets.core.di;

import com.jalbenex.feature.tickets.ui.TicketsNavigator;
import com.jalbenex.feature.tickets.ui.TicketsNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsModule_TicketsNavigatorFactory implements Factory<TicketsNavigator> {
  public TicketsModule module;

  public Provider<TicketsNavigatorImpl> implProvider;

  // Nothing is cached here, so each call gets a value from implProvider and calls the module
  // again, and both fields must be set.
  @Override
  public TicketsNavigator get() {
    return ticketsNavigator(module, implProvider.get());
  }

  // Throws NullPointerException if the module method returns null.
  public static TicketsNavigator ticketsNavigator(TicketsModule instance,
      TicketsNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.ticketsNavigator(impl));
  }
}
