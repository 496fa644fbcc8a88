/*
 * Supplies the CountryRepository marked with the Network qualifier and Singleton scope metadata,
 * by passing a CountryNetworkRepository from repositoryProvider to the module's provide method.
 */
package com.jalbenex.feature.country.core.di;

import com.jalbenex.feature.country.data.CountryRepository;
import com.jalbenex.feature.country.data.network.CountryNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class CountryModule_ProvideCountryNetworkRepositoryFactory implements Factory<CountryRepository> {
  /**
   * Must be set, along with repositoryProvider, before get() runs.
   */
  public CountryModule module;

  public Provider<CountryNetworkRepository> repositoryProvider;

  @Override
  public CountryRepository get() {
    return provideCountryNetworkRepository(module, repositoryProvider.get());
  }

  public static CountryRepository provideCountryNetworkRepository(CountryModule instance,
      CountryNetworkRepository repository) {
    // Each call reaches the module again; a null result fails here with a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryNetworkRepository(repository));
  }
}
