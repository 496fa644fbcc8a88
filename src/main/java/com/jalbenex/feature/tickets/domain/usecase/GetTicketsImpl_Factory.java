/*
 * Builds GetTicketsImpl objects for Dagger. On each get call it takes a TicketsNetworkRepository
 * from repositoryProvider and hands it to newInstance, which only calls the constructor.
 * repositoryProvider must be assigned before get runs.
 */
package com.jalbenex.feature.tickets.domain.usecase;

import com.jalbenex.feature.tickets.data.network.TicketsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTicketsImpl_Factory implements Factory<GetTicketsImpl> {
  public Provider<TicketsNetworkRepository> repositoryProvider;

  @Override
  public GetTicketsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTicketsImpl newInstance(TicketsNetworkRepository repository) {
    return new GetTicketsImpl(repository);
  }
}
