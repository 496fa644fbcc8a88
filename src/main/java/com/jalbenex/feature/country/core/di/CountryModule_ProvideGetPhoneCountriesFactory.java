/*
 * Supplies GetPhoneCountries by passing a GetPhoneCountriesImpl from implProvider through the
 * module's provide method; the empty scope and qualifier metadata mark an unscoped, unqualified
 * binding.
 */
package com.jalbenex.feature.country.core.di;

import com.jalbenex.feature.country.domain.usecase.GetPhoneCountriesImpl;
import com.jalbenex.feature.country.usecase.GetPhoneCountries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryModule_ProvideGetPhoneCountriesFactory implements Factory<GetPhoneCountries> {
  /**
   * Must be assigned, as must implProvider, before get() is called.
   */
  public CountryModule module;

  public Provider<GetPhoneCountriesImpl> implProvider;

  @Override
  public GetPhoneCountries get() {
    return provideGetPhoneCountries(module, implProvider.get());
  }

  public static GetPhoneCountries provideGetPhoneCountries(CountryModule instance,
      GetPhoneCountriesImpl impl) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPhoneCountries(impl));
  }
}
