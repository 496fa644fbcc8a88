/*
 * Supplies TicketsNetworkService by asking TicketsModule to build it from a Retrofit instance.
 * get() pulls a Retrofit from retrofitProvider, passes it to ticketsNetworkService and rejects a
 * null result.
 */
package com.jalbenex.feature.tickets.core.di;

import com.jalbenex.feature.tickets.data.network.service.TicketsNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsModule_TicketsNetworkServiceFactory implements Factory<TicketsNetworkService> {
  public TicketsModule module;

  // Must be assigned before get() runs, because get() calls it directly.
  public Provider<Retrofit> retrofitProvider;

  @Override
  public TicketsNetworkService get() {
    return ticketsNetworkService(module, retrofitProvider.get());
  }

  // Skips the provider, since the caller passes the Retrofit itself. A null from the module method
  // raises NullPointerException.
  public static TicketsNetworkService ticketsNetworkService(TicketsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.ticketsNetworkService(retrofit));
  }
}
