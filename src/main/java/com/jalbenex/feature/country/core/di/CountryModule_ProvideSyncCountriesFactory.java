/*
 * Supplies the country sync as a SyncUseCase: get() takes a SyncCountries from countriesProvider
 * and returns the module's provide result for it, typed as SyncUseCase.
 */
package com.jalbenex.feature.country.core.di;

import com.jalbenex.feature.country.domain.usecase.SyncCountries;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryModule_ProvideSyncCountriesFactory implements Factory<SyncUseCase> {
  /**
   * Must be assigned, with countriesProvider, before get() runs.
   */
  public CountryModule module;

  public Provider<SyncCountries> countriesProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncCountries(module, countriesProvider.get());
  }

  public static SyncUseCase provideSyncCountries(CountryModule instance,
      SyncCountries countries) {
    // A null from the module fails with a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncCountries(countries));
  }
}
