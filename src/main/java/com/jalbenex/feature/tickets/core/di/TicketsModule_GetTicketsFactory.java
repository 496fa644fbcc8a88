/*
 * Binds GetTicketsImpl to the GetTickets type by handing the instance from implProvider to
 * TicketsModule.getTickets and null-checking the result.
 */
package com.jalbenex.feature.tickets.core.di;

import com.jalbenex.feature.tickets.domain.usecase.GetTickets;
import com.jalbenex.feature.tickets.domain.usecase.GetTicketsImpl;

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
public final class TicketsModule_GetTicketsFactory implements Factory<GetTickets> {
  public TicketsModule module;

  public Provider<GetTicketsImpl> implProvider;

  // Both fields must be set before this runs. Each call fetches a new value from implProvider and
  // calls the module again.
  @Override
  public GetTickets get() {
    return getTickets(module, implProvider.get());
  }

  // Throws NullPointerException if the module method returns null.
  public static GetTickets getTickets(TicketsModule instance, GetTicketsImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.getTickets(impl));
  }
}
