/*
 * Creates GetPhoneCountriesImpl use cases for Dagger from a single CountryRepository. The metadata
 * tags that repository with the Local qualifier, so it is the Local-qualified CountryRepository
 * binding that gets wired in.
 */
package com.jalbenex.feature.country.domain.usecase;

import com.jalbenex.feature.country.data.CountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata
@DaggerGenerated
public final class GetPhoneCountriesImpl_Factory implements Factory<GetPhoneCountriesImpl> {
  public Provider<CountryRepository> repositoryProvider;

  @Override
  public GetPhoneCountriesImpl get() {
    // No scope is recorded, so every get() wraps whatever repositoryProvider returns in a new use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static GetPhoneCountriesImpl newInstance(CountryRepository repository) {
    return new GetPhoneCountriesImpl(repository);
  }
}
