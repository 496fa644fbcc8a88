/*
 * Builds TicketsNetworkRepository objects for Dagger from a TicketsNetworkService. On each get
 * call it takes a service from serviceProvider and passes it to newInstance, which only calls the
 * constructor. serviceProvider must be assigned before get runs.
 */
package com.jalbenex.feature.tickets.data.network;

import com.jalbenex.feature.tickets.data.network.service.TicketsNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketsNetworkRepository_Factory implements Factory<TicketsNetworkRepository> {
  public Provider<TicketsNetworkService> serviceProvider;

  @Override
  public TicketsNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static TicketsNetworkRepository newInstance(TicketsNetworkService service) {
    return new TicketsNetworkRepository(service);
  }
}
