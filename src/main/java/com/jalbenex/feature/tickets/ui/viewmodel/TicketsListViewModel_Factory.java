/*
 * Builds TicketsListViewModel objects for Dagger. On each get call it takes a GetTickets use case
 * from getTicketsProvider and passes it to newInstance, which only calls the constructor.
 * getTicketsProvider must be assigned before get runs.
 */
package com.jalbenex.feature.tickets.ui.viewmodel;

import com.jalbenex.feature.tickets.domain.usecase.GetTickets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketsListViewModel_Factory implements Factory<TicketsListViewModel> {
  public Provider<GetTickets> getTicketsProvider;

  @Override
  public TicketsListViewModel get() {
    return newInstance(getTicketsProvider.get());
  }

  public static TicketsListViewModel newInstance(GetTickets getTickets) {
    return new TicketsListViewModel(getTickets);
  }
}
