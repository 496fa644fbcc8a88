/*
 * Exposes TicketsNetworkRepository as the Network-qualified TicketsRepository through
 * TicketsModule.provideTicketsNetworkRepository. It shares its result type with the Local factory,
 * so exchanging the two would compile and only the qualifier tells consumers which one they
 * receive.
 */
package com.jalbenex.feature.tickets.core.di;

import com.jalbenex.feature.tickets.data.TicketsRepository;
import com.jalbenex.feature.tickets.data.network.TicketsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsModule_ProvideTicketsNetworkRepositoryFactory implements Factory<TicketsRepository> {
  public TicketsModule module;

  public Provider<TicketsNetworkRepository> repositoryProvider;

  // Both fields must be assigned first. Every call re-fetches the repository and re-invokes the
  // module.
  @Override
  public TicketsRepository get() {
    return provideTicketsNetworkRepository(module, repositoryProvider.get());
  }

  // A null result from the module method throws NullPointerException rather than being injected.
  public static TicketsRepository provideTicketsNetworkRepository(TicketsModule instance,
      TicketsNetworkRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsNetworkRepository(repository));
  }
}
