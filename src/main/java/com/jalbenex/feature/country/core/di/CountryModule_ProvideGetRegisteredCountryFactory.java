/*
 * Supplies GetRegisteredCountry: get() asks implProvider for a GetRegisteredCountryImpl and
 * returns what the module's provide method returns for it, typed as the interface.
 */
package com.jalbenex.feature.country.core.di;

import com.jalbenex.feature.country.domain.usecase.GetRegisteredCountryImpl;
import com.jalbenex.feature.country.usecase.GetRegisteredCountry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryModule_ProvideGetRegisteredCountryFactory implements Factory<GetRegisteredCountry> {
  /**
   * Neither this nor implProvider is set by a constructor; both must hold values before get() is
   * called.
   */
  public CountryModule module;

  public Provider<GetRegisteredCountryImpl> implProvider;

  @Override
  public GetRegisteredCountry get() {
    return provideGetRegisteredCountry(module, implProvider.get());
  }

  public static GetRegisteredCountry provideGetRegisteredCountry(CountryModule instance,
      GetRegisteredCountryImpl impl) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRegisteredCountry(impl));
  }
}
